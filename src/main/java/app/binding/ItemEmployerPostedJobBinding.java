/*
 * Binds one row of the employer's posted-job list. inflate creates the card from its layout and
 * passes the root to bind, which checks each child id in a fixed order, keeps the text views the
 * row fills, and throws naming the first id that is absent. Several lookups, such as the view
 * icons, the count containers, two labels and the id view, only guard that the layout still
 * contains those views; their results are dropped. Fields are final and set once, so a built
 * holder always has all ten text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Row of the employer's posted jobs: title, status, views, applies, end date, the promotion labels,
 * and the edit, status (repost / mark expired / mark public) and promote actions.
 */
public final class ItemEmployerPostedJobBinding {
    public final CardView rootView;
    /**
     * Holds the view with id tvAds; featureLayout below is the TextView with id tvAdsLbl.
     */
    public final TextView featureTextView;
    public final TextView featureLayout;
    public final TextView editButton;
    public final TextView jobTitleTextView;
    /**
     * Holds the view with id tvPostedDate.
     */
    public final TextView expiryTextView;
    /**
     * Holds the view with id tvPromote, and stateButton below holds tvRepost.
     */
    public final TextView deleteButton;
    public final TextView stateButton;
    public final TextView statusTextView;
    /**
     * appliedTextView and readsTextView hold the number views tvTotalApplyNumber and tvViewNumber;
     * the tvTotalApply and tvViews labels are not kept.
     */
    public final TextView appliedTextView;
    public final TextView readsTextView;

    public ItemEmployerPostedJobBinding(CardView rootView, TextView featureTextView, TextView featureLayout, TextView editButton, TextView jobTitleTextView, TextView expiryTextView, TextView deleteButton, TextView stateButton, TextView statusTextView, TextView appliedTextView, TextView readsTextView) {
        this.rootView = rootView;
        this.featureTextView = featureTextView;
        this.featureLayout = featureLayout;
        this.editButton = editButton;
        this.jobTitleTextView = jobTitleTextView;
        this.expiryTextView = expiryTextView;
        this.deleteButton = deleteButton;
        this.stateButton = stateButton;
        this.statusTextView = statusTextView;
        this.appliedTextView = appliedTextView;
        this.readsTextView = readsTextView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemEmployerPostedJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so parent only lends layout params; the root is added by
     * hand when attachToParent is true, which needs a non-null parent.
     */
    public static ItemEmployerPostedJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_emp_posted_job_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmployerPostedJobBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // ivView, ivViewTotal, llTotalApplies and llViews are looked up only to confirm they
            // exist.
            id = R.id.ivView;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivViewTotal;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llTotalApplies;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llViews;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAds;
            TextView tvAds = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }
            id = R.id.tvAdsLbl;
            TextView tvAdsLbl = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAdsLbl == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            TextView tvEdit = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPostedDate;
            TextView tvPostedDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPostedDate == null) {
                break missingId;
            }
            id = R.id.tvPromote;
            TextView tvPromote = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPromote == null) {
                break missingId;
            }
            id = R.id.tvRepost;
            TextView tvRepost = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRepost == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvTotalApply;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTotalApplyNumber;
            TextView tvTotalApplyNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotalApplyNumber == null) {
                break missingId;
            }
            id = R.id.tvView;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvViewNumber;
            TextView tvViewNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvViewNumber == null) {
                break missingId;
            }
            id = R.id.tvViews;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The order of these positional arguments alone decides which id lands in which field,
            // since all ten share the TextView type: tvPromote becomes deleteButton and tvRepost
            // becomes stateButton. The root must be a CardView or the cast throws.
            return new ItemEmployerPostedJobBinding((CardView) rootView, tvAds, tvAdsLbl, tvEdit, tvName, tvPostedDate, tvPromote, tvRepost, tvStatus, tvTotalApplyNumber, tvViewNumber);
        }
        // Example: a layout lacking tvRepost passes the first ten checks and fails at the
        // eleventh, so the message names tvRepost.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
