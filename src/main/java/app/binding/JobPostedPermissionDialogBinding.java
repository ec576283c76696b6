/*
 * Binds the dialog's CardView root, its OK button and the tvDesc text view, checking five ids in
 * order and throwing a NullPointerException that names the first one not found. The views with ids
 * ivImg, tvMessage and vHead must exist but are not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the dialog that shows why a job could not be posted: the message and its OK button.
 */
public final class JobPostedPermissionDialogBinding {
    public final CardView rootView;
    public final Button okButton;
    /**
     * statusText holds the view with id tvDesc; the view with id tvMessage is only checked for
     * presence.
     */
    public final TextView statusText;

    public JobPostedPermissionDialogBinding(CardView rootView, Button okButton, TextView statusText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.statusText = statusText;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static JobPostedPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JobPostedPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the card itself; attaching it afterwards
        // through addView requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_emp_job_posted_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static JobPostedPermissionDialogBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        missingId: {
            id = R.id.btnOK;
            Button okButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            // Checked between btnOK and tvDesc, so a layout missing both ivImg and tvDesc reports
            // ivImg.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast to CardView comes last, so a root of another type throws
            // ClassCastException only after all five ids pass.
            return new JobPostedPermissionDialogBinding((CardView) rootView, okButton, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
