/*
 * Binds the fragment_wishlist_dialog layout: a CardView root holding a job's logo, five text
 * fields, and cancel and remove buttons. bind checks thirteen ids in alphabetical order and throws
 * a NullPointerException naming the first one absent. Eight of the views are kept and passed to
 * the constructor with the root; cardView, ivFavorite, ivLocation, ll_button_group and tvRemove
 * only have to exist. Each kept view is a public field and also has a one-letter getter returning
 * the same reference. inflate creates the layout and passes its root to bind.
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
 * Binding for layout fragment_wishlist_dialog.xml, the saved-job dialog
 * (app.job.detail.JobDetailFragment, which names it FragmentJobDetailBinding): the job's summary
 * with cancel and remove buttons. Constructor order as ViewBindingFactory case 13 passes it.
 */
public final class WishlistDialogBinding {
    /**
     * getRoot and getA both return this same reference.
     */
    public final CardView rootView;
    public final Button btnCancel;
    public final Button btnRemove;
    public final ImageView ivProfile;
    public final TextView tvCompany;
    public final TextView tvDate;
    public final TextView tvLocation;
    public final TextView tvName;
    public final TextView tvType;

    /**
     * The parameters run cancel, remove, logo, then the texts in alphabetical order of their ids.
     * bind passes them positionally, and five TextView parameters in a row mean a swap among them
     * would still compile.
     */
    public WishlistDialogBinding(
            CardView rootView,
            Button btnCancel,
            Button btnRemove,
            ImageView ivProfile,
            TextView tvCompany,
            TextView tvDate,
            TextView tvLocation,
            TextView tvName,
            TextView tvType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
        this.ivProfile = ivProfile;
        this.tvCompany = tvCompany;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    public CardView getRoot() {
        return rootView;
    }

    /*
     * JobDetailFragment reads the views by their short names: a the card, b cancel, c remove, d the
     * logo, e company, f date, g location, h job title, i job type.
     */
    public CardView getA() {
        // Same reference as getRoot.
        return rootView;
    }

    public Button getB() {
        return btnCancel;
    }

    public Button getC() {
        return btnRemove;
    }

    public ImageView getD() {
        return ivProfile;
    }

    public TextView getE() {
        return tvCompany;
    }

    public TextView getF() {
        return tvDate;
    }

    public TextView getG() {
        return tvLocation;
    }

    public TextView getH() {
        // getH returns tvName, bound from R.id.tvName.
        return tvName;
    }

    public TextView getI() {
        return tvType;
    }

    public static WishlistDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WishlistDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False returns the layout root for bind to cast to CardView; with attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_wishlist_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WishlistDialogBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups go alphabetically by id name, kept and check-only views mixed together. A
            // layout missing both ivFavorite and tvDate reports ivFavorite.
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnRemove;
            Button btnRemove = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = R.id.cardView;
            // This is an existence-only check: the result is neither cast nor kept, so the view
            // may be any class, but removing it from the layout makes bind throw. ivFavorite,
            // ivLocation, ll_button_group and tvRemove work the same way.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivFavorite;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivLocation;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            // ivProfile is both required and kept, cast to ImageView.
            ImageView ivProfile = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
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
            id = R.id.tvRemove;
            // tvRemove is only checked for presence; the remove view callers get is btnRemove.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded. The root's cast to CardView is the
            // final check.
            return new WishlistDialogBinding((CardView) rootView, btnCancel, btnRemove, ivProfile, tvCompany, tvDate, tvLocation, tvName, tvType);
        }
        // The resource name has the package:id/entry form, so a missing tvDate reads "Missing
        // required view with ID: ...:id/tvDate".
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
