/*
 * Binds R.layout.seeker_sign_up_success and keeps only its btnContinue button beside the
 * RelativeLayout root. bind requires four views, btnContinue, ivSplash, tvCongrats and tvDesc,
 * checked in that order through nested ifs, and throws a NullPointerException naming the first one
 * it cannot find. The one-argument inflate goes through inflateSignUpSuccess, which inflates with
 * no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

public final class SignUpSuccessBinding {
    public final RelativeLayout rootView;
    /**
     * Holds btnContinue.
     */
    public final Button continueButton;

    public SignUpSuccessBinding(RelativeLayout rootView, Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SignUpSuccessBinding inflate(LayoutInflater inflater) {
        // Same result as inflateSignUpSuccess: no parent and no attachment.
        return inflateSignUpSuccess(inflater);
    }

    public static SignUpSuccessBinding inflateSignUpSuccess(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.seeker_sign_up_success, null, false);
        return bind(view);
    }

    public static SignUpSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.seeker_sign_up_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SignUpSuccessBinding bind(View view) {

        // Tracks the id of the view being looked up, for the error message
        int missingViewId = R.id.btnContinue;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.btnContinue);
        if (button != null) {
            missingViewId = R.id.ivSplash;
            // ivSplash, tvCongrats and tvDesc are looked up only to confirm they exist; they are
            // not stored.
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSplash);
            if (imageView != null) {
                missingViewId = R.id.tvCongrats;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(view, R.id.tvCongrats);
                if (textView1 != null) {
                    missingViewId = R.id.tvDesc;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvDesc);
                    if (textView2 != null) {
                        return new SignUpSuccessBinding((RelativeLayout) view, button);
                    }
                }
            }
        }
        // If tvCongrats is absent, missingViewId was last set to R.id.tvCongrats, so that id is
        // named and tvDesc is never checked.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
