/*
 * Collects the views of the account and password screen once and exposes each under every name its
 * users refer to it by, so several final fields point at the same view. inflate creates
 * activity_seeker_change_pass unattached and hands the root to bind. bind looks up each required
 * id in a fixed order and throws a NullPointerException naming the first one missing. It also
 * requires btnCancel, tvForgot and cbShowPass, which the constructor looks up again itself.
 * Because aliases share one object, a listener or text set through one name is seen through all
 * the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for activity_seeker_change_pass: account details and password of a seeker or an
 * employer. The screen, its click listener and its result callback name the views differently;
 * each name is listed with the view it stands for.
 */
public final class ChangePassBinding {
    public final RelativeLayout rootView;
    /** Label row of the business name, shown for employers only. */
    public final View View4;
    /**
     * Alias of View4, the view under the ViewFour id; visibility set through either changes the
     * same view.
     */
    public final View businessNameLabel;
    /** Label row of the full name, shown for employers only. */
    public final View ViewZero;
    /**
     * Alias of ViewZero, the view under the ViewZero id.
     */
    public final View fullNameLabel;
    public final Button btnSave;
    /**
     * Alias of btnSave; a click listener set through either name lands on the one button.
     */
    public final Button saveButton;
    public final EditText etBusinessName;
    /**
     * etOrganizationName and tvBusinessName both refer to etBusinessName; tvBusinessName is typed
     * TextView, which EditText extends, so it offers only TextView methods without a cast.
     */
    public final EditText etOrganizationName;
    public final TextView tvBusinessName;
    public final EditText etConfirmPassword;
    /**
     * Alias of etConfirmPassword.
     */
    public final EditText confirmPasswordField;
    /**
     * etCurrent, etCurrentPassword and oldPasswordField are one view, found under the etCurrent
     * id.
     */
    public final EditText etCurrent;
    public final EditText etCurrentPassword;
    public final EditText oldPasswordField;
    /** The tv names show the account as loaded; the et names are read on save. */
    public final EditText etEmail;
    /**
     * Same object as etEmail, typed as TextView; likewise tvFullName and tvPhone below share
     * etFullName and etPhone.
     */
    public final TextView tvEmail;
    public final EditText etFullName;
    public final TextView tvFullName;
    /**
     * etPassword, etNewPassword and newPasswordField are one view, found under the etPassword id.
     */
    public final EditText etPassword;
    public final EditText etNewPassword;
    public final EditText newPasswordField;
    public final EditText etPhone;
    public final TextView tvPhone;
    public final ImageView ivBack;
    /**
     * Alias of ivBack.
     */
    public final ImageView backButton;
    /** The password fields, shown while the switch is on. */
    public final RelativeLayout rlPassword;
    /**
     * Each toggle image is paired with an alias on the next line: showConfirm with
     * ivConfirmPasswordToggle, showCurrent with ivCurrentPasswordToggle, showPass with
     * ivNewPasswordToggle.
     */
    public final ImageView showConfirm;
    public final ImageView ivConfirmPasswordToggle;
    public final ImageView showCurrent;
    public final ImageView ivCurrentPasswordToggle;
    public final ImageView showPass;
    public final ImageView ivNewPasswordToggle;
    /** On: the password is changed too. */
    public final Switch switchChange;
    /**
     * Alias of switchChange, the view under the switch_change id.
     */
    public final Switch changeButton;
    /** Looked up by id, after the views the binding is built from. */
    public final Button cancelButton;
    /**
     * Found under the tvForgot id and typed TextView.
     */
    public final TextView forgotButton;
    /** Shows or masks all three password fields. */
    public final CheckBox showPassCheck;

    /**
     * Takes only the views bind passes; each alias is assigned from the same argument as its
     * original, and since all fields are final an alias can never point at a different view.
     */
    public ChangePassBinding(RelativeLayout rootView, View View4, View ViewZero, Button btnSave, EditText etBusinessName, EditText etConfirmPassword, EditText etCurrent, EditText etEmail, EditText etFullName, EditText etPassword, EditText etPhone, ImageView ivBack, RelativeLayout rlPassword, ImageView showConfirm, ImageView showCurrent, ImageView showPass, Switch switchChange) {
        this.rootView = rootView;
        this.View4 = View4;
        this.businessNameLabel = View4;
        this.ViewZero = ViewZero;
        this.fullNameLabel = ViewZero;
        this.btnSave = btnSave;
        this.saveButton = btnSave;
        this.etBusinessName = etBusinessName;
        this.etOrganizationName = etBusinessName;
        this.tvBusinessName = etBusinessName;
        this.etConfirmPassword = etConfirmPassword;
        this.confirmPasswordField = etConfirmPassword;
        this.etCurrent = etCurrent;
        this.etCurrentPassword = etCurrent;
        this.oldPasswordField = etCurrent;
        this.etEmail = etEmail;
        this.tvEmail = etEmail;
        this.etFullName = etFullName;
        this.tvFullName = etFullName;
        this.etPassword = etPassword;
        this.etNewPassword = etPassword;
        this.newPasswordField = etPassword;
        this.etPhone = etPhone;
        this.tvPhone = etPhone;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.rlPassword = rlPassword;
        this.showConfirm = showConfirm;
        this.ivConfirmPasswordToggle = showConfirm;
        this.showCurrent = showCurrent;
        this.ivCurrentPasswordToggle = showCurrent;
        this.showPass = showPass;
        this.ivNewPasswordToggle = showPass;
        this.switchChange = switchChange;
        this.changeButton = switchChange;
        // These three are looked up from rootView here rather than passed in; bind has already
        // required btnCancel, tvForgot and cbShowPass, so a direct constructor call must pass a
        // root containing them with the right types.
        this.cancelButton = (Button) ViewFinder.findChildViewById(rootView, R.id.btnCancel);
        this.forgotButton = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvForgot);
        this.showPassCheck = (CheckBox) ViewFinder.findChildViewById(rootView, R.id.cbShowPass);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChangePassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangePassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root for bind; parent only
        // lends layout params until addView attaches it.
        View root = inflater.inflate(R.layout.activity_seeker_change_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static ChangePassBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labelled block to the throw below with id still naming
        // the view just sought; the return runs only after every id is found.
        missingId: {
            // Found under ViewFour and kept as View4 and businessNameLabel.
            id = R.id.ViewFour;
            View View4 = ViewFinder.findChildViewById(rootView, id);
            if (View4 == null) {
                break missingId;
            }
            id = R.id.ViewZero;
            View ViewZero = ViewFinder.findChildViewById(rootView, id);
            if (ViewZero == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button btnSave = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etBusinessName;
            EditText etBusinessName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etBusinessName == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.etCurrent;
            EditText etCurrent = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etCurrent == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etFullName;
            EditText etFullName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText etPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rlPassword;
            RelativeLayout rlPassword = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlPassword == null) {
                break missingId;
            }
            id = R.id.showConfirm;
            ImageView showConfirm = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (showConfirm == null) {
                break missingId;
            }
            id = R.id.showCurrent;
            ImageView showCurrent = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (showCurrent == null) {
                break missingId;
            }
            id = R.id.showPass;
            ImageView showPass = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (showPass == null) {
                break missingId;
            }
            id = R.id.switch_change;
            Switch switchChange = (Switch) ViewFinder.findChildViewById(rootView, id);
            if (switchChange == null) {
                break missingId;
            }
            // The last three are only checked here, not kept; the constructor fetches them again,
            // so this check is what ensures those fields exist when built through bind.
            id = R.id.btnCancel;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvForgot;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cbShowPass;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new ChangePassBinding((RelativeLayout) rootView, View4, ViewZero, btnSave, etBusinessName, etConfirmPassword, etCurrent, etEmail, etFullName, etPassword, etPhone, ivBack, rlPassword, showConfirm, showCurrent, showPass, switchChange);
        }
        // getResourceName gives the id's full resource name, ending for example in id/tvForgot
        // when that view is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
