/*
 * Holds the views of one applicant row, inflated from R.layout.item_applicant_for_job_post_lists
 * or bound to an existing root. bind walks nineteen ids and stores twelve of the views it finds.
 * Seven more (ivEdu, ivFlag, ll_button_group, rlStar, tvAdditioanl, tvClickStar and view) must
 * exist but are only checked, not kept. Any missing id, or a root that is not a CardView, makes
 * bind throw, so a binding made by bind holds no null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;
import util.ViewFinder;

/**
 * Row of a posted job's applicants: photo, name, position, education, experience, applied date,
 * the status spinner, the star rating, and the detail, save, CV and additional-question actions.
 * The root card is cardView.
 */
public final class ApplicantJobPostBinding {
    /**
     * The root itself, returned by getRoot; this class has no separate rootView field.
     */
    public final CardView cardView;
    public final Button cvButton;
    public final Button detailButton;
    public final Button saveButton;
    /**
     * A CircleImageView from the de.hdodenhof library, found under R.id.ivProfile; the cast in
     * bind fails if the layout puts a different class at that id.
     */
    public final CircleImageView profileImage;
    /**
     * Found under R.id.rBStar.
     */
    public final RatingBar ratingBar;
    /**
     * Found under R.id.rlAdditional.
     */
    public final RelativeLayout viewQuestionsButton;
    /**
     * Found under R.id.spState.
     */
    public final Spinner typeSpinner;
    public final TextView appliedDateText;
    public final TextView educationText;
    public final TextView experiencesText;
    public final TextView nameText;
    /**
     * Found under R.id.tvPosition.
     */
    public final TextView jobTitleText;

    /**
     * The argument order must match the call at the end of bind; the three Button and five
     * TextView parameters could be swapped among themselves without a compile error.
     */
    public ApplicantJobPostBinding(CardView cardView, Button cvButton, Button detailButton, Button saveButton, CircleImageView profileImage, RatingBar ratingBar, RelativeLayout viewQuestionsButton, Spinner typeSpinner, TextView appliedDateText, TextView educationText, TextView experiencesText, TextView nameText, TextView jobTitleText) {
        this.cardView = cardView;
        this.cvButton = cvButton;
        this.detailButton = detailButton;
        this.saveButton = saveButton;
        this.profileImage = profileImage;
        this.ratingBar = ratingBar;
        this.viewQuestionsButton = viewQuestionsButton;
        this.typeSpinner = typeSpinner;
        this.appliedDateText = appliedDateText;
        this.educationText = educationText;
        this.experiencesText = experiencesText;
        this.nameText = nameText;
        this.jobTitleText = jobTitleText;
    }

    public CardView getRoot() {
        return cardView;
    }

    public static ApplicantJobPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the layout's own CardView root comes back; attachToParent
     * true needs a non-null parent for addView.
     */
    public static ApplicantJobPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_applicant_for_job_post_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicantJobPostBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // Each failed lookup breaks out to the exception code after this block; the return inside
        // runs only once all nineteen lookups succeed.
        missingId: {
            id = R.id.btnCV;
            Button btnCV = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCV == null) {
                break missingId;
            }
            id = R.id.btnDetail;
            Button btnDetail = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button btnSave = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.ivEdu;
            // A presence check only: the view is neither cast nor kept, so a view of any type with
            // this id passes.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivFlag;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView ivProfile = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rBStar;
            RatingBar rBStar = (RatingBar) ViewFinder.findChildViewById(rootView, id);
            if (rBStar == null) {
                break missingId;
            }
            id = R.id.rlAdditional;
            RelativeLayout rlAdditional = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlAdditional == null) {
                break missingId;
            }
            id = R.id.rlStar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.spState;
            Spinner spState = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spState == null) {
                break missingId;
            }
            id = R.id.tvAdditioanl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvClickStar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvEducation;
            TextView tvEducation = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }
            id = R.id.tvExperience;
            TextView tvExperience = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPosition;
            TextView tvPosition = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            id = R.id.view;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the inflated root is not a CardView.
            return new ApplicantJobPostBinding((CardView) rootView, btnCV, btnDetail, btnSave, ivProfile, rBStar, rlAdditional, spState, tvDate, tvEducation, tvExperience, tvName, tvPosition);
        }
        // This local String shares its name with the label, which compiles because Java keeps
        // labels and variables in separate namespaces. id still holds the failed lookup, so a
        // missing tvClickStar is reported as something ending in :id/tvClickStar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
