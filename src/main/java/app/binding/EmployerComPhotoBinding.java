/*
 * Wraps the inflated company-photo layout so code can reach the add card, the menu and setting
 * images, the scroll view, the progress bar and the photo list through final fields. inflate
 * inflates R.layout.employer_com_photo and passes the root to bind. bind walks nine ids in a fixed
 * order and returns an instance only when each one is present. Three of those ids, the header
 * container and two text views, are checked but not stored. Any missing id stops the walk and is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Company photo list: header with menu and settings, an add card, the photo list in a scroll view
 * that pages on reaching the end, and a loading indicator.
 */
public final class EmployerComPhotoBinding {
    public final RelativeLayout rootView;
    /**
     * Bound from R.id.cView, a CardView that serves as the add control.
     */
    public final CardView addButton;
    /**
     * Bound from R.id.ivIndication.
     */
    public final ImageView menuButton;
    public final ImageView settingButton;
    /**
     * Bound from R.id.mNestedScrollView.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    public EmployerComPhotoBinding(RelativeLayout rootView, CardView addButton, ImageView menuButton, ImageView settingButton, NestedScrollView scrollView, ProgressBar loadingView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.menuButton = menuButton;
        this.settingButton = settingButton;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployerComPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployerComPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind gets the layout root. Attaching is done below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.employer_com_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerComPhotoBinding bind(View rootView) {
        // The current id is kept in a local that a break leaves intact, so the message below names
        // the exact missing view.
        int id;
        missingId: {
            id = R.id.cView;
            // A null result means the view is missing. A found view of another class throws
            // ClassCastException at the cast instead.
            CardView addButton = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            id = R.id.mNestedScrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            // This is a presence-only check: the header RelativeLayout must exist, but no field
            // keeps it.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvPhoto;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            // The two text views, R.id.tvHeader and R.id.tvName, are required in the same way and
            // are also dropped after the check.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvName;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Passes seven views in constructor order; the three presence-only views are not
            // passed.
            return new EmployerComPhotoBinding((RelativeLayout) rootView, addButton, menuButton, settingButton, scrollView, loadingView, recyclerView);
        }
        // Turns the failed id into its resource name, so the exception says which view the layout
        // lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
