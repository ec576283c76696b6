package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One binding for four list rows, told apart by kind: 2 the billing history row
 * (item_billing_list), 3 the seeker's language row (item_language_list), 4 the urgent job card
 * (item_urgent_job) and 5 the wish list card (item_wish_lists). The adapters pass the root and
 * the row's eleven views in the order of their ids; the getters name each view by what the
 * holders show in it, so a getter only means something for the kinds its comment names.
 */
public final class ItemRowBinding {
    public final View rootView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final View view11;
    public final int kind;

    public ItemRowBinding(View rootView, View view1, View view2, View view3, View view4, View view5, View view6,
                          View view7, View view8, View view9, View view10, View view11, int kind) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }

    /** Kind 3: the row's RelativeLayout root. */
    public RelativeLayout getRootLayout() {
        return (RelativeLayout) rootView;
    }

    /** Kind 3: the delete icon (ivDelete). */
    public View getActionImageView() {
        return view1;
    }

    /** Kind 3: the language (tvLanguage); kind 4: the job title (tvJobTitle). */
    public View getTitleTextView() {
        return kind == 4 ? view9 : view2;
    }

    /** Kind 3: tvProficiency; kind 2: the coupon (tvCoupon). */
    public View getProficiencyTextView() {
        return view4;
    }

    /** Kind 2: the order date (tvDate). */
    public View getDateTextView() {
        return view5;
    }

    /** Kind 3: tvRead; kind 2: the detail link (tvDetail). */
    public View getReadTextView() {
        return view6;
    }

    /** Kind 2: the package names (tvPackageName). */
    public View getPackageTextView() {
        return view7;
    }

    /** Kind 3: tvSpeak; kind 2: the amount (tvPrice). */
    public View getSpeakTextView() {
        return view8;
    }

    /** Kind 3: tvWrite; kind 2: the payment status (tvStatus). */
    public View getWriteTextView() {
        return view10;
    }

    /** Kind 4: the card whose background marks a highlighted job. */
    public View getHighlightCardView() {
        return view1;
    }

    /** Kind 4: the favourite heart (ivFavorite). */
    public View getHeartImageView() {
        return view2;
    }

    /** Kind 4: the company logo (ivUrgentJob). */
    public View getLogoImageView() {
        return view5;
    }

    /** Kind 4: the urgent badge (rlUrgent). */
    public View getUrgentLayout() {
        return view6;
    }

    /** Kind 4: tvCompany. */
    public View getCompanyTextView() {
        return view7;
    }

    /** Kind 4: tvLocation. */
    public View getLocationTextView() {
        return view10;
    }

    /** Kind 5: the apply button (btnApply). */
    public Button getApplyButton() {
        return (Button) view1;
    }

    /** Kind 5: the favourite heart (ivFavorite). */
    public View getDetailsView() {
        return view2;
    }

    /** Kind 5: the company logo (ivProfile). */
    public ImageView getAvatar() {
        return (ImageView) view4;
    }

    /** Kind 5: tvCompany. */
    public TextView getCompanyText() {
        return (TextView) view6;
    }

    /** Kind 5: the posted date (tvDate). */
    public TextView getPostedText() {
        return (TextView) view7;
    }

    /** Kind 5: the address (tvLocation). */
    public TextView getAddressText() {
        return (TextView) view8;
    }

    /** Kind 5: the job title (tvName). */
    public TextView getTitleText() {
        return (TextView) view9;
    }

    /** Kind 5: the job type (tvType). */
    public TextView getJobTypeText() {
        return (TextView) view11;
    }
}
