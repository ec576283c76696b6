/*
 * Wraps the inflated buy-package screen in one object whose final fields hold its views. inflate
 * turns activity_buy_now into a view tree and hands its root to bind. bind looks up each required
 * id under the root in a fixed order. It keeps some of the found views in fields and only checks
 * that the rest exist, then builds the binding. At the first id it cannot find, it throws a
 * NullPointerException naming that id. The fields are set once in the constructor, so the binding
 * stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the buy-package screen: the package step (rlPackage) and the payment step (rlPayment) with its order summary.
 */
public final class BuyNowBinding {
    /**
     * The tree's root; bind casts the view it was given to RelativeLayout and stores that same
     * object here.
     */
    public final RelativeLayout rootView;
    public final Button applyCouponButton;
    public final Button backButton;
    /**
     * nextButton holds the btnBuy view and orderButton the btnBuyNow view; the field names differ
     * from the ids, so trace layout changes by id.
     */
    public final Button nextButton;
    public final Button orderButton;
    public final EditText couponEditText;
    /**
     * menuButton holds ivIndication and settingButton holds ivSetting, both found by id in bind.
     */
    public final ImageView menuButton;
    public final ImageView settingButton;
    public final RelativeLayout packageLayout;
    public final RelativeLayout paymentLayout;
    /**
     * priceRecyclerView holds rvBuyingPlans, planRecyclerView holds rvPackage and
     * paymentMethodRecyclerView holds rvPaymentMethod.
     */
    public final RecyclerView priceRecyclerView;
    public final RecyclerView planRecyclerView;
    public final RecyclerView paymentMethodRecyclerView;
    /**
     * couponInputView holds tvAlert, a TextView; the typed coupon code is in couponEditText, the
     * etCouponCode view.
     */
    public final TextView couponInputView;
    /**
     * discountAmountText holds tvCoupon and discountLabelView holds tvCouponLbl.
     */
    public final TextView discountAmountText;
    public final TextView discountLabelView;
    /**
     * Holds tvTotal; getTotalAmountText returns this same object.
     */
    public final TextView totalTextView;

    /**
     * Stores each argument as given without looking anything up; only bind ensures the views are
     * non-null and come from one tree.
     */
    public BuyNowBinding(RelativeLayout rootView, Button applyCouponButton, Button backButton, Button nextButton, Button orderButton, EditText couponEditText, ImageView menuButton, ImageView settingButton, RelativeLayout packageLayout, RelativeLayout paymentLayout, RecyclerView priceRecyclerView, RecyclerView planRecyclerView, RecyclerView paymentMethodRecyclerView, TextView couponInputView, TextView discountAmountText, TextView discountLabelView, TextView totalTextView) {
        this.rootView = rootView;
        this.applyCouponButton = applyCouponButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.orderButton = orderButton;
        this.couponEditText = couponEditText;
        this.menuButton = menuButton;
        this.settingButton = settingButton;
        this.packageLayout = packageLayout;
        this.paymentLayout = paymentLayout;
        this.priceRecyclerView = priceRecyclerView;
        this.planRecyclerView = planRecyclerView;
        this.paymentMethodRecyclerView = paymentMethodRecyclerView;
        this.couponInputView = couponInputView;
        this.discountAmountText = discountAmountText;
        this.discountLabelView = discountLabelView;
        this.totalTextView = totalTextView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The total of the order summary, as the coupon result names it. */
    public TextView getTotalAmountText() {
        // Same object as the totalTextView field, so either name changes the one view.
        return totalTextView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays unattached;
     * attaching it is left to the caller.
     */
    public static BuyNowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BuyNowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout's
        // own root rather than parent, which bind needs; parent only lends layout params, and
        // addView below does the attaching when asked.
        View view = inflater.inflate(R.layout.activity_buy_now, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BuyNowBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        // Labelled block: each lookup that returns null breaks out of it, skipping the return and
        // reaching the throw after the block, with id still holding the id just looked up; the
        // return runs only when every lookup succeeded.
        missingId: {
            id = R.id.btnApply;
            Button applyCouponButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }
            id = R.id.btnBack;
            Button backButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btnBuy;
            Button nextButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.btnBuyNow;
            Button orderButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (orderButton == null) {
                break missingId;
            }
            // cvOrderSummary and cvPaymentMethod are required but kept in no field, like
            // llButtons, rlHeader and the other checks without a local; dropping any of them from
            // the layout makes bind throw even though the binding exposes no field for it.
            id = R.id.cvOrderSummary;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cvPaymentMethod;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.etCouponCode;
            EditText couponEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (couponEditText == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            id = R.id.llButtons;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlPackage;
            RelativeLayout packageLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (packageLayout == null) {
                break missingId;
            }
            id = R.id.rlPayment;
            RelativeLayout paymentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }
            id = R.id.rvBuyingPlans;
            RecyclerView priceRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (priceRecyclerView == null) {
                break missingId;
            }
            id = R.id.rvPackage;
            RecyclerView planRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (planRecyclerView == null) {
                break missingId;
            }
            id = R.id.rvPaymentMethod;
            RecyclerView paymentMethodRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (paymentMethodRecyclerView == null) {
                break missingId;
            }
            id = R.id.tvAddCouponCode;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAlert;
            TextView couponInputView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (couponInputView == null) {
                break missingId;
            }
            id = R.id.tvCoupon;
            TextView discountAmountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (discountAmountText == null) {
                break missingId;
            }
            id = R.id.tvCouponLbl;
            TextView discountLabelView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (discountLabelView == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvOrderSummary;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPaymentMethod;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView totalTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }
            id = R.id.tvTotalLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.viewCalculate;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.viewSummary;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast assumes the layout's top view is a RelativeLayout; any other type
            // fails here with ClassCastException, after all lookups passed.
            return new BuyNowBinding((RelativeLayout) rootView, applyCouponButton, backButton, nextButton, orderButton, couponEditText, menuButton, settingButton, packageLayout, paymentLayout, priceRecyclerView, planRecyclerView, paymentMethodRecyclerView, couponInputView, discountAmountText, discountLabelView, totalTextView);
        }
        // getResourceName gives the id's full resource name, ending for example in id/tvTotal when
        // that view is absent, so the message points at the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
