/*
 * Holds the views of the employer's applicant list screen, from
 * R.layout.fragment_employer_applicant_list or from an existing root. bind looks up ten ids in
 * order and keeps seven of the views it finds. It only checks that rlHeader, rlSearch and tvHeader
 * exist. The first missing id is reported in a NullPointerException, and the loadMore progress bar
 * is reachable both as a field and through getLoadingView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the employer's applicant (talent) list: header, search and the paged list.
 */
public final class ApplicantListBinding {
    public final RelativeLayout rootView;
    public final EditText searchInput;
    /**
     * Found under R.id.ivIndication.
     */
    public final ImageView menuButton;
    public final ImageView searchButton;
    public final ImageView settingButton;
    /**
     * Found under R.id.mNestedScrollView.
     */
    public final NestedScrollView scrollView;
    /**
     * Found under R.id.progressBar.
     */
    public final ProgressBar loadMore;
    /**
     * Found under R.id.rvApplicant.
     */
    public final RecyclerView recyclerView;

    /**
     * The three ImageView parameters could be swapped without a compile error, so their order must
     * follow the call in bind.
     */
    public ApplicantListBinding(RelativeLayout rootView, EditText searchInput, ImageView menuButton, ImageView searchButton, ImageView settingButton, NestedScrollView scrollView, ProgressBar loadMore, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.settingButton = settingButton;
        this.scrollView = scrollView;
        this.loadMore = loadMore;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The same progress bar, as the resume requests name it. */
    public ProgressBar getLoadingView() {
        // Returns the same object as the loadMore field, so a change made through either is seen
        // through both.
        return loadMore;
    }

    public static ApplicantListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the returned view is the layout root; addView runs only when
     * asked, and then parent must not be null.
     */
    public static ApplicantListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_employer_applicant_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ApplicantListBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the exception; the return inside
        // runs only after all ten lookups succeed.
        missingId: {
            id = R.id.etSearch;
            EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView searchButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            id = R.id.mNestedScrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar loadMore = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (loadMore == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            // A presence check only; the view is neither cast nor kept.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlSearch;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvApplicant;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a RelativeLayout.
            return new ApplicantListBinding((RelativeLayout) rootView, searchInput, menuButton, searchButton, settingButton, scrollView, loadMore, recyclerView);
        }
        // id still names the failed lookup, so a missing rvApplicant is reported as something
        // ending in :id/rvApplicant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
