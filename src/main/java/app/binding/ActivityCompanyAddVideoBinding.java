/*
 * Binds the add-video layout activity_emp_add_video. It keeps the save button, three text fields
 * and the back icon, and requires several other views to be present. inflate builds the layout and
 * passes its root to bind. bind checks thirteen ids in order but stores only five of the found
 * views. The other eight are only tested for presence, so the layout must keep them or binding
 * fails even though no field uses them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Add a company video (layout activity_emp_add_video), constructed in ViewBindingLambda order. The
 * click listener and result handler read the name, description and link fields as c, d and e.
 */
public final class ActivityCompanyAddVideoBinding {
    /**
     * The inflated RelativeLayout root, returned by getRoot.
     */
    public final RelativeLayout rootView;
    /**
     * Holds the view with id btnSave.
     */
    public final Button addVideoButton;
    /**
     * c, d and e hold etName, etRemark and etUrl in that order; the letters, not the ids, are the
     * field names.
     */
    public final EditText c;
    public final EditText d;
    public final EditText e;
    /**
     * The back control is an ImageView with id ivBack, not a Button.
     */
    public final ImageView backButton;

    /**
     * Parameters follow the order in which bind finds the kept views.
     */
    public ActivityCompanyAddVideoBinding(RelativeLayout rootView, Button addVideoButton, EditText c, EditText d, EditText e, ImageView backButton) {
        this.rootView = rootView;
        this.addVideoButton = addVideoButton;
        this.c = c;
        this.d = d;
        this.e = e;
        this.backButton = backButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyAddVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from addView. The root is inflated detached,
     * then added here only when asked.
     */
    public static ActivityCompanyAddVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_emp_add_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static ActivityCompanyAddVideoBinding bind(View rootView) {
        int id;
        // A failed check breaks past the return to the throw, with id left at the view that was
        // missing.
        missingId: {
            // The app bar is only tested and then dropped: it must exist in the layout, but the
            // binding keeps no reference to it.
            id = R.id.appbar;
            if ((AppBarLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button addVideoButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (addVideoButton == null) {
                break missingId;
            }
            // clMain and collapsingToolbarLayout are presence checks too; removing either from the
            // layout makes every bind fail.
            id = R.id.clMain;
            if ((CoordinatorLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText c = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.etRemark;
            EditText d = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.etUrl;
            EditText e = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // The toolbar and the four labels after it (tvName, tvPostAJob, tvRemark, tvUrl) are
            // checked and discarded the same way.
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvName;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPostAJob;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvRemark;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvUrl;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Requires the layout's root to be a RelativeLayout, or ClassCastException is thrown
            // here.
            return new ActivityCompanyAddVideoBinding((RelativeLayout) rootView, addVideoButton, c, d, e, backButton);
        }
        // Reports the missing view by its full package:type/entry resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
