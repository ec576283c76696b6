/*
 * Binds the applied-jobs layout and exposes its views both as final fields and through tab-named
 * getters, so a tab switch can treat the two tabs by position. inflate inflates
 * fragemnt_seeker_applied_job and passes the root to bind; bind can also be called on a root the
 * caller already holds. bind checks fourteen ids in a fixed order, keeps eight views and only
 * verifies the other six, throwing on the first one absent. The getters return the same objects as
 * the fields, so a change through either path shows in both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragemnt_seeker_applied_job.xml, the seeker's applied jobs
 * (AppliedJobsFragment): the header's drawer and settings buttons (buttonOther1, buttonOther2),
 * the All and Active tabs with their counts, the search box and the list. Constructor order as
 * ViewBindingLambda inflateAppliedJobs passes it.
 */
public final class SeekerAppliedJobBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the view found under id ivIndication; buttonOther2 holds the one under ivSetting.
     */
    public final ImageView buttonOther1;
    public final ImageView buttonOther2;
    public final RelativeLayout buttonActive;
    public final RelativeLayout buttonAll;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView activeCount;
    public final TextView allCount;

    /**
     * buttonActive comes before buttonAll here, the reverse of the first/second tab order the
     * getters use. A positional caller must follow this parameter list, or the two tabs swap
     * without any compile error.
     */
    public SeekerAppliedJobBinding(
            RelativeLayout rootView,
            ImageView buttonOther1,
            ImageView buttonOther2,
            RelativeLayout buttonActive,
            RelativeLayout buttonAll,
            RecyclerView recyclerView,
            SearchView searchView,
            TextView activeCount,
            TextView allCount) {
        this.rootView = rootView;
        this.buttonOther1 = buttonOther1;
        this.buttonOther2 = buttonOther2;
        this.buttonActive = buttonActive;
        this.buttonAll = buttonAll;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.activeCount = activeCount;
        this.allCount = allCount;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The All tab, as the tab switch names it. */
    public RelativeLayout getFirstTab() {
        return buttonAll;
    }

    /** The Active tab, as the tab switch names it. */
    public RelativeLayout getSecondTab() {
        return buttonActive;
    }

    /** The All tab's count badge, which the tab switch marks. */
    public TextView getFirstTabIndicator() {
        return allCount;
    }

    /** The Active tab's count badge, which the tab switch marks. */
    public TextView getSecondTabIndicator() {
        return activeCount;
    }

    public static SeekerAppliedJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout params; the root is attached by hand when
     * attachToParent is true, and a null parent then throws at addView.
     */
    public static SeekerAppliedJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragemnt_seeker_applied_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerAppliedJobBinding bind(View rootView) {
        // id keeps the last id tried, so the throw below can name the missing view.
        int id;
        // A failed lookup breaks out of this block past the return. With the lookups in this
        // order, only the first absent id is reported.
        missingId: {
            id = R.id.ivIndication;
            ImageView buttonOther1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonOther1 == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView buttonOther2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonOther2 == null) {
                break missingId;
            }
            // Looked up only to confirm it exists, and the result is dropped. rlHeader, tvActive,
            // tvAll, tvHeader and view below follow the same pattern, so any of the six missing
            // still fails the bind.
            id = R.id.llTab;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlActive;
            RelativeLayout buttonActive = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (buttonActive == null) {
                break missingId;
            }
            id = R.id.rlAll;
            RelativeLayout buttonAll = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (buttonAll == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvJob;
            // A found view of another type throws ClassCastException here rather than the
            // missing-view message.
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewFinder.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.tvActive;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvActiveNum;
            TextView activeCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (activeCount == null) {
                break missingId;
            }
            id = R.id.tvAll;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAllNum;
            TextView allCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (allCount == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws even after every child was
            // found.
            return new SeekerAppliedJobBinding((RelativeLayout) rootView, buttonOther1, buttonOther2, buttonActive, buttonAll, recyclerView, searchView, activeCount, allCount);
        }
        // Resolves the id to its resource name for the message, e.g. a missing rvJob gives a
        // message ending in id/rvJob.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
