/*
 * Resolves the employer sign-up form's views from an inflated or existing tree and holds them as
 * final fields: six text inputs (user, phone, email, business name, password and its
 * confirmation), two toggle images and the sign-up button. inflate creates the tree detached,
 * optionally adds it to the parent, then calls bind. bind checks every required id before the
 * constructor runs. termsLink and backButton are not looked up; the constructor fills them from
 * the two toggles.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Employer sign-up form. termsLink and backButton are the two password eyes (the activity wires
 * them to SignUpClickListener 2 and 3, which toggle the password and the confirmation), so they
 * are the same views as passwordToggle and confirmPasswordToggle.
 */
public final class ActivityEmployerSignUpBinding {
    public final RelativeLayout rootView;
    public final EditText userName;
    public final EditText phoneNumber;
    public final EditText email;
    public final EditText businessName;
    public final EditText password;
    public final ImageView passwordToggle;
    public final EditText confirmPassword;
    public final ImageView confirmPasswordToggle;
    public final Button signUpButton;
    public final ImageView termsLink;
    public final ImageView backButton;

    /**
     * Ten views come in, and the remaining two fields are derived from them rather than passed.
     */
    public ActivityEmployerSignUpBinding(RelativeLayout rootView, EditText userName, EditText phoneNumber, EditText email, EditText businessName, EditText password, ImageView passwordToggle, EditText confirmPassword, ImageView confirmPasswordToggle, Button signUpButton) {
        this.rootView = rootView;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.businessName = businessName;
        this.password = password;
        this.passwordToggle = passwordToggle;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.signUpButton = signUpButton;
        // A click listener set through termsLink replaces one set through passwordToggle, and the
        // same holds for backButton and confirmPasswordToggle, since a view keeps only one click
        // listener.
        this.termsLink = passwordToggle;
        this.backButton = confirmPasswordToggle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityEmployerSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEmployerSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_employer_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static ActivityEmployerSignUpBinding bind(View rootView) {
        int id;
        // The lookups run alphabetically by id name, btnSignUp first and lblHaveNotAccount last.
        // id is set before each one, so a break leaves it on the failed view.
        missingId: {
            id = R.id.btnSignUp;
            Button signUpButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            id = R.id.etBusinessName;
            EditText businessName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (businessName == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            EditText confirmPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText email = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText password = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText phoneNumber = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.etUserName;
            EditText userName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.ivConfirmPasswordToggle;
            ImageView confirmPasswordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (confirmPasswordToggle == null) {
                break missingId;
            }
            id = R.id.ivPasswordToggle;
            ImageView passwordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            // lblHaveNotAccount must be present and of type TextView for bind to succeed, but no
            // field keeps it, so callers cannot reach it through this binding.
            id = R.id.lblHaveNotAccount;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Constructor arguments follow its parameter list, not the lookup order. Several are
            // EditText, so swapping two of them would still compile and silently rebind fields.
            return new ActivityEmployerSignUpBinding((RelativeLayout) rootView, userName, phoneNumber, email, businessName, password, passwordToggle, confirmPassword, confirmPasswordToggle, signUpButton);
        }
        // getResourceName gives the full package:id/name form, so a missing etPhone yields a
        // message ending in id/etPhone.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
