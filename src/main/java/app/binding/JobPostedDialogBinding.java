/*
 * Binds the job-posted dialog's CardView root and its two buttons, looking six ids up in order and
 * keeping only the buttons. The four other ids must exist but are not stored, so the binding fails
 * if the layout drops any of them, and the first one missing is named in a NullPointerException.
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
 * Binding for the job-posted dialog: go to the posted jobs, or promote the job.
 */
public final class JobPostedDialogBinding {
    public final CardView rootView;
    /**
     * Bound to the view with id btnGoPostedJob.
     */
    public final Button postedButton;
    /**
     * Bound to the view with id btnPostAnother.
     */
    public final Button promoteButton;

    public JobPostedDialogBinding(CardView rootView, Button postedButton, Button promoteButton) {
        this.rootView = rootView;
        this.postedButton = postedButton;
        this.promoteButton = promoteButton;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static JobPostedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JobPostedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, parent must be non-null
        // for the addView call.
        View view = inflater.inflate(R.layout.fragment_emp_job_posted_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static JobPostedDialogBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        missingId: {
            id = R.id.btnGoPostedJob;
            Button postedButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (postedButton == null) {
                break missingId;
            }
            id = R.id.btnPostAnother;
            Button promoteButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (promoteButton == null) {
                break missingId;
            }
            // A presence-only check: the result is neither cast nor stored, so any view type
            // passes as long as the id exists.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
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
            return new JobPostedDialogBinding((CardView) rootView, postedButton, promoteButton);
        }
        // This local String shares its name with the block label; Java keeps labels in a separate
        // namespace, so both can exist together.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
