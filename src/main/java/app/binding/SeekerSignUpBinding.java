/*
 * Binds the sign-up form layout, rooted in a ScrollView, keeping its five text inputs, two
 * password toggle images, back image, three buttons and terms checkbox. inflate inflates
 * seeker_sign_up and hands the root to bind, which can also be used on an existing root. bind
 * requires twelve ids, looks them up alphabetically, and throws on the first one absent. Six
 * getters give the root and the five inputs second names, and getRoot and getRootLayout return the
 * same object.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The seeker sign-up form (layout seeker_sign_up). The screen reads the fields under input* names
 * and the root as rootLayout; SignUpClickListener reads them under their id names.
 */
public final class SeekerSignUpBinding {
    public final ScrollView rootView;
    /**
     * Typed ImageView, unlike the three Button fields, so the view under id backButton must be an
     * ImageView or bind throws ClassCastException.
     */
    public final ImageView backButton;
    public final EditText etConfirmPassword;
    public final EditText etEmail;
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etUserName;
    public final ImageView ivConfirmPasswordToggle;
    public final ImageView ivPasswordToggle;
    public final Button loginButton;
    public final Button signUpButton;
    public final Button termsButton;
    public final CheckBox termsCheckBox;

    /**
     * Parameters run alphabetically by id, matching bind. Five EditText parameters sit together,
     * so a swapped email and password compiles silently; pass them in exactly this order.
     */
    public SeekerSignUpBinding(ScrollView rootView, ImageView backButton, EditText etConfirmPassword, EditText etEmail, EditText etPassword, EditText etPhone, EditText etUserName, ImageView ivConfirmPasswordToggle, ImageView ivPasswordToggle, Button loginButton, Button signUpButton, Button termsButton, CheckBox termsCheckBox) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.ivConfirmPasswordToggle = ivConfirmPasswordToggle;
        this.ivPasswordToggle = ivPasswordToggle;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.termsButton = termsButton;
        this.termsCheckBox = termsCheckBox;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, kept under a second name for callers that use it.
     */
    public ScrollView getRootLayout() {
        return rootView;
    }

    /**
     * Returns etUserName; there is no separate name field behind it.
     */
    public EditText getInputName() {
        return etUserName;
    }

    public EditText getInputPhone() {
        return etPhone;
    }

    public EditText getInputEmail() {
        return etEmail;
    }

    public EditText getInputPassword() {
        return etPassword;
    }

    /**
     * Returns etConfirmPassword, the field a caller compares against getInputPassword.
     */
    public EditText getInputConfirmPass() {
        return etConfirmPassword;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and stays unattached.
     */
    public static SeekerSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * False always goes to the inflater so the parent only supplies layout params; addView
     * attaches the root when asked, and throws on a null parent.
     */
    public static SeekerSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seeker_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerSignUpBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A null lookup breaks out of this block past the return. With the alphabetical order, the
        // message names only the first missing id.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            // A view of the wrong type throws ClassCastException here instead of the missing-view
            // message.
            EditText etConfirmPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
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
            id = R.id.etUserName;
            EditText etUserName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }
            id = R.id.ivConfirmPasswordToggle;
            ImageView ivConfirmPasswordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivConfirmPasswordToggle == null) {
                break missingId;
            }
            id = R.id.ivPasswordToggle;
            ImageView ivPasswordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivPasswordToggle == null) {
                break missingId;
            }
            id = R.id.loginButton;
            Button loginButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.signUpButton;
            Button signUpButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            id = R.id.termsButton;
            Button termsButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }
            id = R.id.termsCheckBox;
            // Casting to CheckBox needs the view under termsCheckBox to be a CheckBox or a
            // subclass of it.
            CheckBox termsCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            // The root must be a ScrollView, or this cast throws even after all twelve children
            // were found.
            return new SeekerSignUpBinding((ScrollView) rootView, backButton, etConfirmPassword, etEmail, etPassword, etPhone, etUserName, ivConfirmPasswordToggle, ivPasswordToggle, loginButton, signUpButton, termsButton, termsCheckBox);
        }
        // Turns the id into its resource name, e.g. a missing etPhone gives a message ending in
        // id/etPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
