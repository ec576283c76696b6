/*
 * Binds R.layout.progress_button and keeps its btnContinue button, ivLogo image and progressBar
 * beside the RelativeLayout root. The inflate overloads call bind, which looks up those three ids
 * in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ProgressButtonBinding {
    public final RelativeLayout rootView;
    /**
     * Holds btnContinue; imageView holds ivLogo and progressBar holds the view under the
     * progressBar id.
     */
    public final Button button;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ProgressButtonBinding(RelativeLayout rootView, Button button, ImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProgressButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the attach below happens when attachToParent is true
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws the view has already been added to parent.
        return bind(root);
    }

    public static ProgressButtonBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ProgressButtonBinding((RelativeLayout) rootView, btnContinue, ivLogo, progressBar);
        }
        // With ivLogo absent, btnContinue passes and the message names ivLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
