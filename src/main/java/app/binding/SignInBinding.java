/*
 * Binds the sign_in layout, holding its ScrollView root, a back image, eight buttons, the two text
 * fields and the password-toggle image. bind looks up twelve ids one after another and casts each
 * result to its widget class. It leaves the labelled block at the first null, so the exception
 * names that view. Once all twelve are found, they go to the constructor in the same order.
 * inflate builds the view tree and then delegates to bind, so the checks are the same on both
 * paths.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The seeker sign-in screen (layout sign_in): Google, Facebook and LinkedIn buttons, the e-mail form
 * with its sign-up and forgot-password links, and skip.
 */
public final class SignInBinding {
    /**
     * bind casts whatever root it is given to ScrollView, so the layout's top view must be a
     * ScrollView.
     */
    public final ScrollView rootView;
    /**
     * This is an ImageView despite its name: bind casts R.id.buttonBack to ImageView, and a Button
     * there would fail the cast.
     */
    public final ImageView buttonBack;
    public final Button buttonEmail;
    public final Button buttonFacebook;
    public final Button buttonForgotPassword;
    public final Button buttonGoogle;
    public final Button buttonLinkedIn;
    public final Button buttonSignIn;
    public final Button buttonSignUp;
    public final Button buttonSkip;
    public final EditText etPassword;
    public final EditText etUsername;
    public final ImageView ivPasswordToggle;

    /**
     * Parameter order matches the field order above and the positional call in bind. Since eight
     * parameters in a row are Buttons, swapping two of them would still compile and wire the wrong
     * view.
     */
    public SignInBinding(ScrollView rootView, ImageView buttonBack, Button buttonEmail, Button buttonFacebook, Button buttonForgotPassword, Button buttonGoogle, Button buttonLinkedIn, Button buttonSignIn, Button buttonSignUp, Button buttonSkip, EditText etPassword, EditText etUsername, ImageView ivPasswordToggle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonEmail = buttonEmail;
        this.buttonFacebook = buttonFacebook;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonGoogle = buttonGoogle;
        this.buttonLinkedIn = buttonLinkedIn;
        this.buttonSignIn = buttonSignIn;
        this.buttonSignUp = buttonSignUp;
        this.buttonSkip = buttonSkip;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivPasswordToggle = ivPasswordToggle;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and the root's layout params come only from the
     * layout.
     */
    public static SignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout's own root, which bind casts to ScrollView;
        // a non-null parent is used only for layout params.
        View root = inflater.inflate(R.layout.sign_in, parent, false);
        // Attaching is done here with addView, so attachToParent true with a null parent fails at
        // this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignInBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // Lookups run in alphabetical order of the id names, and only the first absent view is
            // reported. For example, a layout missing both buttonSkip and etUsername reports
            // buttonSkip, because the block is left before etUsername is tried.
            id = R.id.buttonBack;
            ImageView buttonBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.buttonEmail;
            Button buttonEmail = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonEmail == null) {
                break missingId;
            }
            id = R.id.buttonFacebook;
            Button buttonFacebook = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonFacebook == null) {
                break missingId;
            }
            id = R.id.buttonForgotPassword;
            Button buttonForgotPassword = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonForgotPassword == null) {
                break missingId;
            }
            id = R.id.buttonGoogle;
            Button buttonGoogle = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonGoogle == null) {
                break missingId;
            }
            id = R.id.buttonLinkedIn;
            Button buttonLinkedIn = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonLinkedIn == null) {
                break missingId;
            }
            id = R.id.buttonSignIn;
            Button buttonSignIn = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }
            id = R.id.buttonSignUp;
            Button buttonSignUp = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonSignUp == null) {
                break missingId;
            }
            id = R.id.buttonSkip;
            Button buttonSkip = (Button) ViewFinder.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }
            id = R.id.etPassword;
            // Both text fields are cast to EditText, so a plain TextView with one of these ids
            // would throw ClassCastException, not the missing-view message.
            EditText etPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.etUsername;
            EditText etUsername = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }
            id = R.id.ivPasswordToggle;
            ImageView ivPasswordToggle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivPasswordToggle == null) {
                break missingId;
            }
            // Reached only after all twelve lookups returned non-null; the root's cast to
            // ScrollView is the final check.
            return new SignInBinding((ScrollView) rootView, buttonBack, buttonEmail, buttonFacebook, buttonForgotPassword, buttonGoogle, buttonLinkedIn, buttonSignIn, buttonSignUp, buttonSkip, etPassword, etUsername, ivPasswordToggle);
        }
        // This String local shares its name with the block label, but Java keeps labels and
        // variables in separate namespaces. getResourceName yields the package:id/entry form, such
        // as "...:id/buttonSkip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
