/*
 * Binds R.layout.activity_check and keeps seven of its views: a save button, back image,
 * empty-state layout and text, two lists and an android.widget.SearchView. bind walks thirteen ids
 * in a fixed order, storing those seven and checking appbar, clMain, collapsingToolbarLayout,
 * ivEmpty, nsv and toolbar only for presence. The first id that cannot be found is named in a
 * NullPointerException, so a binding built by bind holds no null view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class SearchListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds btnSave; imageView holds ivBack.
     */
    public final Button button;
    public final ImageView imageView;
    /**
     * Holds rvIndustry; recyclerView2 holds rvJobCategory.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    /**
     * An android.widget.SearchView, not the androidx one; the cast in bind fails with
     * ClassCastException if the layout uses another class under searchView.
     */
    public final SearchView searchView;
    public final TextView textView;
    /**
     * Holds rlEmpty, and textView holds tvEmpty.
     */
    public final RelativeLayout contentLayout;

    /**
     * Parameter order puts contentLayout before the lists, unlike the field order; bind passes
     * arguments in this parameter order.
     */
    public SearchListBinding(RelativeLayout rootView, Button button, ImageView imageView, RelativeLayout contentLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, SearchView searchView, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.searchView = searchView;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns recyclerView2, the rvJobCategory list.
     */
    public RecyclerView getJobCategoryContainer() {
        return recyclerView2;
    }

    /**
     * Returns recyclerView1, the rvIndustry list.
     */
    public RecyclerView getIndustryContainer() {
        return recyclerView1;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the attach below runs when attachToParent is true
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar and the later clMain, collapsingToolbarLayout, ivEmpty, nsv and toolbar are
            // presence checks only: not stored but each required.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button btnSave = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.clMain;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivEmpty;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nsv;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }
            id = R.id.rvIndustry;
            RecyclerView rvIndustry = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvIndustry == null) {
                break missingId;
            }
            id = R.id.rvJobCategory;
            RecyclerView rvJobCategory = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvJobCategory == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewFinder.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvEmpty;
            TextView tvEmpty = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            // rvIndustry and rvJobCategory share a type, so swapping them here would compile and
            // swap what the two list getters return.
            return new SearchListBinding((RelativeLayout) rootView, btnSave, ivBack, rlEmpty, rvIndustry, rvJobCategory, searchView, tvEmpty);
        }
        // With ivEmpty and searchView both absent, ivEmpty is named because it comes first in the
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
