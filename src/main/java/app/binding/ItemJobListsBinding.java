/*
 * Binds one job card for the job lists: inflate builds the card from its layout and hands the root
 * to bind, which looks up each child id in order, keeps the views a caller fills, and throws with
 * the resource name of the first id that returns null. Each field is final and set once in the
 * constructor, so a built holder has every view it declares. The returned holder exposes the card
 * through getRoot and the children through public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;
import util.ViewFinder;

/**
 * Job card of the job lists: logo, title, company, place, type, date, the urgent badge (the
 * clock icon and the label), the favourite heart and the apply button. The root card is cardView.
 */
public final class ItemJobListsBinding {
    public final CardView cardView;
    public final Button applyButton;
    public final ImageView favoriteView;
    public final CircleImageView logoView;
    /**
     * Holds the view with id ivTime.
     */
    public final ImageView urgentView;
    /**
     * Holds the RelativeLayout with id rlCard.
     */
    public final RelativeLayout highlightView;
    public final TextView companyText;
    /**
     * Holds the view with id tvDate.
     */
    public final TextView postedText;
    public final TextView locationText;
    /**
     * Holds the view with id tvName; urgentBadge below holds tvStatus.
     */
    public final TextView titleText;
    public final TextView urgentBadge;
    public final TextView jobTypeText;

    public ItemJobListsBinding(CardView cardView, Button applyButton, ImageView favoriteView, CircleImageView logoView, ImageView urgentView, RelativeLayout highlightView, TextView companyText, TextView postedText, TextView locationText, TextView titleText, TextView urgentBadge, TextView jobTypeText) {
        this.cardView = cardView;
        this.applyButton = applyButton;
        this.favoriteView = favoriteView;
        this.logoView = logoView;
        this.urgentView = urgentView;
        this.highlightView = highlightView;
        this.companyText = companyText;
        this.postedText = postedText;
        this.locationText = locationText;
        this.titleText = titleText;
        this.urgentBadge = urgentBadge;
        this.jobTypeText = jobTypeText;
    }

    public CardView getRoot() {
        return cardView;
    }

    public static ItemJobListsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so the root takes the parent's layout params, then added only when
     * attachToParent is true; a null parent with true fails at addView.
     */
    public static ItemJobListsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemJobListsBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnApply;
            Button btnApply = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.ivFavorite;
            ImageView ivFavorite = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            // ivLocation and rlUrgent must exist but are not stored, so the location icon and the
            // rlUrgent container cannot be reached through this holder.
            id = R.id.ivLocation;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView ivProfile = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.ivTime;
            ImageView ivTime = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }
            id = R.id.rlCard;
            RelativeLayout rlCard = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }
            id = R.id.rlUrgent;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvCompany;
            TextView tvCompany = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            TextView tvLocation = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // Arguments are positional and several share a type, so this order is what maps ids to
            // fields: tvStatus becomes urgentBadge and tvDate becomes postedText. The root must be
            // a CardView or the cast throws.
            return new ItemJobListsBinding((CardView) rootView, btnApply, ivFavorite, ivProfile, ivTime, rlCard, tvCompany, tvDate, tvLocation, tvName, tvStatus, tvType);
        }
        // Reached only by a break, so a layout without tvType, the last check, would pass every
        // earlier lookup and name tvType here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
