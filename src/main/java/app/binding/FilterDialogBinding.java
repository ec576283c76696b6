/*
 * Binds the views of the job filter dialog. inflate inflates fragment_job_filter_dialog and passes
 * the root to bind, and bind can also be called on an existing root. bind checks each id in a
 * fixed order. It keeps the two buttons, four RecyclerViews and three see-all texts, and only
 * checks the header and title views. The first id not found ends binding with a
 * NullPointerException naming it. The root must be a CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragment_job_filter_dialog.xml, the job search filter dialog
 * (FilterDialogFragment): four chip lists, their see-all toggles, and the apply and cancel
 * buttons. Constructor order as ViewBindingFactory case 11 passes it.
 */
public final class FilterDialogBinding {
    public final CardView rootView;
    public final Button applyButton;
    /**
     * Bound to R.id.btnCancel.
     */
    public final Button closeButton;
    public final RecyclerView divisionRecycler;
    public final RecyclerView jobCategoryRecycler;
    public final RecyclerView jobTypeRecycler;
    /**
     * The only list with no see-all text bound to it.
     */
    public final RecyclerView sortByRecycler;
    public final TextView jobCategorySeeMore;
    public final TextView jobTypeSeeMore;
    /**
     * Bound to R.id.tvLocationSeeAll, which pairs with divisionRecycler (R.id.rvDivision).
     */
    public final TextView divisionSeeMore;

    /**
     * Stores each reference unchecked. Seven of the parameters share RecyclerView or TextView
     * types, so the argument order in bind must match exactly.
     */
    public FilterDialogBinding(
            CardView rootView,
            Button applyButton,
            Button closeButton,
            RecyclerView divisionRecycler,
            RecyclerView jobCategoryRecycler,
            RecyclerView jobTypeRecycler,
            RecyclerView sortByRecycler,
            TextView jobCategorySeeMore,
            TextView jobTypeSeeMore,
            TextView divisionSeeMore) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.divisionRecycler = divisionRecycler;
        this.jobCategoryRecycler = jobCategoryRecycler;
        this.jobTypeRecycler = jobTypeRecycler;
        this.sortByRecycler = sortByRecycler;
        this.jobCategorySeeMore = jobCategorySeeMore;
        this.jobTypeSeeMore = jobTypeSeeMore;
        this.divisionSeeMore = divisionSeeMore;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach; the view is added by hand afterwards so that bind receives the
     * dialog root and not the parent. attachToParent true with a null parent throws at addView.
     */
    public static FilterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_job_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterDialogBinding bind(View rootView) {
        // Holds the id being looked up, so that after a break the exception can name the view that
        // was not found.
        int id;
        // Control leaves through the return only if every lookup succeeds. Any null result breaks
        // out to the throw.
        missingId: {
            id = R.id.btnApply;
            Button applyButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            Button closeButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // ll_button_group has no field but is required. The same holds for the title texts,
            // tvSearchFilter and vHead below.
            id = R.id.ll_button_group;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvDivision;
            RecyclerView divisionRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (divisionRecycler == null) {
                break missingId;
            }
            id = R.id.rvJobCategory;
            RecyclerView jobCategoryRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryRecycler == null) {
                break missingId;
            }
            id = R.id.rvJobType;
            RecyclerView jobTypeRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (jobTypeRecycler == null) {
                break missingId;
            }
            id = R.id.rvSortBy;
            RecyclerView sortByRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (sortByRecycler == null) {
                break missingId;
            }
            id = R.id.tvJobCategorySeeAll;
            TextView jobCategorySeeMore = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobCategorySeeMore == null) {
                break missingId;
            }
            id = R.id.tvJobCategoryTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobSortByTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobTypeSeeAll;
            TextView jobTypeSeeMore = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobTypeSeeMore == null) {
                break missingId;
            }
            id = R.id.tvJobTypeTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The location see-all text fills divisionSeeMore, not a field named after location.
            id = R.id.tvLocationSeeAll;
            TextView divisionSeeMore = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (divisionSeeMore == null) {
                break missingId;
            }
            id = R.id.tvLocationTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSearchFilter;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root is cast to CardView only after all lookups. A root of another class throws
            // ClassCastException, not the missing-view message.
            return new FilterDialogBinding((CardView) rootView, applyButton, closeButton, divisionRecycler, jobCategoryRecycler, jobTypeRecycler, sortByRecycler, jobCategorySeeMore, jobTypeSeeMore, divisionSeeMore);
        }
        // getResourceName turns the id left by the break into its full package:type/entry name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
