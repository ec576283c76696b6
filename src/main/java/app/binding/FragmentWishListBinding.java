/*
 * Holds typed references to the wish-list screen's views. inflate creates the tree from the layout
 * and hands its root to bind, which resolves five children by id in a fixed order and builds the
 * holder only when every one was found; otherwise it throws naming the first missing id. Every
 * field is final and set once in the constructor, so a built holder always carries all its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragment_wish_list.xml, the seeker's saved jobs (WishListFragment): menu and
 * settings buttons and the list in a NestedScrollView with its progress bar.
 */
public final class FragmentWishListBinding {
    public final RelativeLayout rootView;
    public final ImageView btnMenu;
    public final ImageView btnSetting;
    public final NestedScrollView scrollView;
    public final RecyclerView rvWishList;
    public final ProgressBar progressBar;

    public FragmentWishListBinding(
            RelativeLayout rootView,
            ImageView btnMenu,
            ImageView btnSetting,
            NestedScrollView scrollView,
            RecyclerView rvWishList,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.btnSetting = btnSetting;
        this.scrollView = scrollView;
        this.rvWishList = rvWishList;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout params; the
     * root is then added by hand when attachToParent is true. A null parent with attachToParent
     * true fails at addView.
     */
    public static FragmentWishListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order menu, setting, scroll view, list, progress bar. If both the menu
     * and the list were absent, the message would name btnMenu, because the first break leaves id
     * at that value.
     */
    public static FragmentWishListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnMenu;
            ImageView btnMenu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.btnSetting;
            ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.rvWishList;
            RecyclerView rvWishList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvWishList == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout.
            return new FragmentWishListBinding((RelativeLayout) rootView, btnMenu, btnSetting, scrollView, rvWishList, progressBar);
        }
        // Reached only by a break; getResourceName turns the numeric id into its resource name for
        // the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
