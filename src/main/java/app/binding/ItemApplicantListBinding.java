/*
 * Binds one applicant row: inflate builds the card from its layout and passes the root to bind,
 * which resolves each child id in a fixed order. The first lookup that returns null stops binding
 * and throws with that view's resource name, so a holder exists only when the whole layout is
 * present. Every found view except the button row and rlCard is kept in a public final field for
 * callers to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;
import util.ViewFinder;

/**
 * Row of the employer applicant list: photo, name, job title, education, experience and age with
 * their icons, and the profile, download-CV and view-CV actions.
 */
public final class ItemApplicantListBinding {
    public final CardView rootView;
    /**
     * ageIcon, educationIcon and experienceIcon are set from the views with ids ivAge, ivEdu and
     * ivExp.
     */
    public final ImageView ageIcon;
    public final ImageView educationIcon;
    public final ImageView experienceIcon;
    public final CircleImageView profileImageView;
    public final TextView ageTextView;
    /**
     * Set from the view with id tvDownload.
     */
    public final TextView secondActionView;
    public final TextView educationTextView;
    public final TextView experienceTextView;
    public final TextView jobTitleTextView;
    public final TextView nameTextView;
    /**
     * Set from the view with id tvProfile.
     */
    public final TextView firstActionView;
    /**
     * Set from the view with id tvView.
     */
    public final TextView thirdActionView;

    public ItemApplicantListBinding(CardView rootView, ImageView ageIcon, ImageView educationIcon, ImageView experienceIcon, CircleImageView profileImageView, TextView ageTextView, TextView secondActionView, TextView educationTextView, TextView experienceTextView, TextView jobTitleTextView, TextView nameTextView, TextView firstActionView, TextView thirdActionView) {
        this.rootView = rootView;
        this.ageIcon = ageIcon;
        this.educationIcon = educationIcon;
        this.experienceIcon = experienceIcon;
        this.profileImageView = profileImageView;
        this.ageTextView = ageTextView;
        this.secondActionView = secondActionView;
        this.educationTextView = educationTextView;
        this.experienceTextView = experienceTextView;
        this.jobTitleTextView = jobTitleTextView;
        this.nameTextView = nameTextView;
        this.firstActionView = firstActionView;
        this.thirdActionView = thirdActionView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemApplicantListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so it still takes the parent's layout params, then added
     * only when attachToParent is true; a null parent with true fails at addView.
     */
    public static ItemApplicantListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_applicant_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemApplicantListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivAge;
            ImageView ivAge = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivAge == null) {
                break missingId;
            }
            id = R.id.ivEdu;
            ImageView ivEdu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivEdu == null) {
                break missingId;
            }
            id = R.id.ivExp;
            ImageView ivExp = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivExp == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView ivProfile = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            // llButton and rlCard are only required to exist; their views are not stored in the
            // holder.
            id = R.id.llButton;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlCard;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAge;
            TextView tvAge = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tvDownload;
            TextView tvDownload = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tvEducation;
            TextView tvEducation = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }
            id = R.id.tvExp;
            TextView tvExp = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            TextView tvJobTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvProfile;
            TextView tvProfile = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }
            id = R.id.tvView;
            TextView tvView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }
            // Arguments are positional, so the order here is what maps each id to a field; since
            // eight of them are TextViews, reordering would silently swap views, for example
            // tvDownload landing in another text field. The root must be a CardView or the cast
            // throws.
            return new ItemApplicantListBinding((CardView) rootView, ivAge, ivEdu, ivExp, ivProfile, tvAge, tvDownload, tvEducation, tvExp, tvJobTitle, tvName, tvProfile, tvView);
        }
        // Reached only by a break; a successful bind has already returned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
