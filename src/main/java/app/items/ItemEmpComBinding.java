package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * One binding for three list rows, told apart by kind: 3 a newly posted job (item_recent_job),
 * 4 a seeker notification (item_seeker_noti_lists) and 5 an item of the employer's company page:
 * photo, product, promotion or video (item_emp_com). The adapters pass the root and eight views
 * in the order of their ids; the getters name each view by what the holders show in it, so a
 * getter only means something for the kinds its comment names.
 */
public final class ItemEmpComBinding {
    public final View rootView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final int kind;

    public ItemEmpComBinding(View rootView, View view1, View view2, View view3, View view4, View view5, View view6,
                             View view7, View view8, int kind) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }

    /** Kind 3: the company logo (ivJob). */
    public View getJobLogoImageView() {
        return view1;
    }

    /** Kind 4: the delete icon (ivDelete). */
    public View getMoreImageView() {
        return view2;
    }

    /** Kind 4: the sender's logo (ivProfile). */
    public View getSenderLogoImageView() {
        return view3;
    }

    /** Kind 3: tvCompany; kind 4: the card body (rlCard), whose background marks an unread one. */
    public View getCompanyOrBackgroundView() {
        return view4;
    }

    /** Kind 3: the posted date (tvDate); kind 4: the sender company (tvCompany). */
    public View getDateOrCompanyTextView() {
        return view5;
    }

    /** Kind 3: the job title (tvJobTitle); kind 4: the message (tvDesc). */
    public View getTitleOrMessageTextView() {
        return view6;
    }

    /** Kind 3: the job type (tvJobType); kind 4: the time (tvTime). */
    public View getTypeOrTimeTextView() {
        return view7;
    }

    /** Kind 3: the place (tvLocation); kind 4: the title (tvTitle). */
    public View getLocationOrTitleTextView() {
        return view8;
    }

    /** Kind 5: the delete icon (ivAction). */
    public View getActionImageView() {
        return view1;
    }

    /** Kind 5: the photo or thumbnail (ivImage). */
    public View getImageView() {
        return view2;
    }

    /** Kind 5: the play mark over a video thumbnail (ivPlay). */
    public View getPlayImageView() {
        return view3;
    }

    /** Kind 5: the approval icon (ivStatus). */
    public View getStatusImageView() {
        return view4;
    }

    /** Kind 5: the posted date (tvDate). */
    public View getDateTextView() {
        return view5;
    }

    /** Kind 5: "Approved" or "Awaiting Approval" (tvStatus). */
    public View getStatusTextView() {
        return view6;
    }

    /** Kind 5: the name or title (tvTitle). */
    public View getTitleTextView() {
        return view7;
    }

    public static ItemEmpComBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a company page row (kind 5) for a list: the parent only supplies layout params, and
     * the list adds the row itself.
     */
    public static ItemEmpComBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemEmpComBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_emp_com, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmpComBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivAction;
            ImageView ivAction = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.ivStatus;
            ImageView ivStatus = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.rlImage;
            RelativeLayout rlImage = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }
            return new ItemEmpComBinding((CardView) rootView, ivAction, ivImage, ivPlay, ivStatus, tvDate, tvStatus,
                    tvTitle, rlImage, 5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
