/*
 * Binds the valda_rel layout, holding its RelativeLayout root, back image, email and password
 * fields, password-toggle image, sign-in button and two text links. bind fetches seven ids in
 * alphabetical order of their names, casts each, and throws naming the first one missing. The
 * constructor then receives them in a different order, with the back image first after the root.
 * inflate builds the layout and routes its root through bind.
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
 * Employer sign-in (layout valda_rel). The sign-up link, sign-in button, forgot-password link and
 * password eye are wired to ValdaRelClickListener cases 0 to 3; btnBack closes the screen.
 */
public final class ValdaRelBinding {
    public final RelativeLayout rootView;
    /**
     * Bound from R.id.ivBack, not from an id named btnBack.
     */
    public final ImageView btnBack;
    /**
     * Bound from R.id.etEmail. Several fields here are named differently from their ids, so search
     * the layout by the id used in bind, not by the field name.
     */
    public final EditText emailInput;
    public final EditText passwordInput;
    /**
     * Bound from R.id.ivPasswordToggle.
     */
    public final ImageView passwordToggle;
    public final Button btnSignIn;
    public final TextView tvForgotPassword;
    public final TextView tvSignUp;

    /**
     * Parameter order differs from the lookup order in bind: btnSignIn is looked up first but is
     * the sixth parameter. Keep the call in bind in step with this list.
     */
    public ValdaRelBinding(RelativeLayout rootView, ImageView btnBack, EditText emailInput, EditText passwordInput, ImageView passwordToggle, Button btnSignIn, TextView tvForgotPassword, TextView tvSignUp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.btnSignIn = btnSignIn;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUp = tvSignUp;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ValdaRelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ValdaRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root for bind; with attachToParent true,
        // addView is called on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.valda_rel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static ValdaRelBinding bind(View rootView) {
        int id;
        missingId: {
            // The ids are tried alphabetically, so btnSignIn is checked before etEmail. For
            // example, a layout lacking both etEmail and tvSignUp reports etEmail.
            id = R.id.btnSignIn;
            Button btnSignIn = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText emailInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText passwordInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.ivPasswordToggle;
            ImageView passwordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = R.id.tvForgotPassword;
            // Both links are cast only to TextView, so any TextView subclass, a Button included,
            // satisfies the cast.
            TextView tvForgotPassword = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.tvSignUp;
            TextView tvSignUp = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }
            // The root's cast to RelativeLayout is the last check and throws ClassCastException
            // for another root type.
            return new ValdaRelBinding((RelativeLayout) rootView, btnBack, emailInput, passwordInput, passwordToggle, btnSignIn, tvForgotPassword, tvSignUp);
        }
        // getResourceName gives the package:id/entry form, so a missing etEmail reads "Missing
        // required view with ID: ...:id/etEmail".
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
