/*
 * Holds the views of the billing detail dialog, from R.layout.billing_detail_dialog or from an
 * existing root. bind checks thirteen ids and keeps seven of the views. It only requires that
 * lblCoupon, lblDate, lblFeatures, lblStatus, tvPriceLbl and viewTop exist. A missing id or a root
 * that is not a LinearLayout ends in an exception, so bind never returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the billing detail dialog: one order's packages, date, coupon, total, status and features.
 */
public final class BillingDetailDialogBinding {
    public final LinearLayout rootView;
    /**
     * Found under R.id.imageView_close.
     */
    public final ImageView btClose;
    public final RecyclerView rvFeature;
    public final TextView tvCoupon;
    /**
     * Found under R.id.tvDate.
     */
    public final TextView tvOrderDate;
    public final TextView tvPackageName;
    /**
     * Found under R.id.tvPrice; the view under tvPriceLbl is only checked for presence in bind.
     */
    public final TextView tvTotalPrice;
    public final TextView tvStatus;

    /**
     * The five TextView parameters could be reordered without a compile error, so their order must
     * match the call in bind.
     */
    public BillingDetailDialogBinding(LinearLayout rootView, ImageView btClose, RecyclerView rvFeature, TextView tvCoupon, TextView tvOrderDate, TextView tvPackageName, TextView tvTotalPrice, TextView tvStatus) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.rvFeature = rvFeature;
        this.tvCoupon = tvCoupon;
        this.tvOrderDate = tvOrderDate;
        this.tvPackageName = tvPackageName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvStatus = tvStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BillingDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the LinearLayout root itself is returned; attachToParent
     * true needs a non-null parent for addView.
     */
    public static BillingDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.billing_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BillingDetailDialogBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the exception; the return inside
        // runs only after all thirteen lookups succeed.
        missingId: {
            id = R.id.imageView_close;
            ImageView btClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }
            id = R.id.lblCoupon;
            // The label views are required here but neither cast nor kept, so a view of any type
            // with these ids passes.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblDate;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblFeatures;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblStatus;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvFeature;
            RecyclerView rvFeature = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvFeature == null) {
                break missingId;
            }
            id = R.id.tvCoupon;
            TextView tvCoupon = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvOrderDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }
            id = R.id.tvPackageName;
            TextView tvPackageName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvTotalPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.viewTop;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException when the inflated root is not a LinearLayout.
            return new BillingDetailDialogBinding((LinearLayout) rootView, btClose, rvFeature, tvCoupon, tvOrderDate, tvPackageName, tvTotalPrice, tvStatus);
        }
        // id still holds the failed lookup, so a missing tvStatus is reported as something ending
        // in :id/tvStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
