package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * One binding for the two-view rows, told apart by kind: 7 an applicant's skill
 * (item_applicant_skill_lists), 8 a check row of the job preference lists (item_checkable), 9 a
 * CV template (item_cv_lists), 10 a payment method (item_payment_method_ists) and 11 a price line
 * (item_price_ists). The adapters pass the root and the two views in the order of their ids; the
 * getters name each view by what the holders show in it, so a getter only means something for
 * the kinds its comment names.
 */
public final class ItemCheckableBinding {
    public final View rootView;
    public final View view1;
    public final View view2;
    public final int kind;

    public ItemCheckableBinding(View rootView, View view1, View view2, int kind) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }

    /** Kind 9: the template card. */
    public View getRootCard() {
        return rootView;
    }

    /** Kind 8: the check row. */
    public View getRootLayout() {
        return rootView;
    }

    /** Kind 8: the check box (cbCheck); kind 9: the use button (btnUse). */
    public View getActionView() {
        return view1;
    }

    /** Kind 10: the method's logo (ivPaymentMethod). */
    public View getLogoImageView() {
        return view1;
    }

    /** Kind 7: the proficiency (tvProf); kind 11: the amount (tvTotal). */
    public TextView getTvValue() {
        return (TextView) view1;
    }

    /** Kind 8: the title (tvTitle); kind 9: the template image (image). */
    public View getMainView() {
        return view2;
    }

    /** Kind 10: the choice mark (rbPaymentMethod). */
    public View getRadioButton() {
        return view2;
    }

    /** Kind 7: the skill (tvSkill); kind 11: the price's name (tvTotalLbl). */
    public TextView getTvTitle() {
        return (TextView) view2;
    }

    public static ItemCheckableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a check row (kind 8) for a list: the parent only supplies layout params, and the
     * list adds the row itself.
     */
    public static ItemCheckableBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemCheckableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCheckableBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.cbCheck;
            CheckBox cbCheck = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemCheckableBinding((RelativeLayout) rootView, cbCheck, tvTitle, 8);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
