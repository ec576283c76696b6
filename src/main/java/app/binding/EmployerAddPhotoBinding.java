/*
 * Wraps the inflated add-photo layout in an object exposing the back image, the photo image, the
 * name and remark inputs and the save button. inflate inflates R.layout.employer_add_photo and
 * hands the root to bind. bind checks six ids and builds the object only when all are found;
 * otherwise it names the first missing id in a NullPointerException.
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

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Add a company photo: back (button0), the photo to pick (photoView, also reset as photoImageView
 * after a save), name, description and save (button2).
 */
public final class EmployerAddPhotoBinding {
    public final RelativeLayout rootView;
    public final ImageView button0;
    public final ImageView photoView;
    public final EditText nameEditText;
    public final EditText descriptionEditText;
    public final Button button2;
    /**
     * This is not a separate view. The constructor sets it to the same ImageView as photoView, so
     * changes made through either field affect one widget.
     */
    public final ImageView photoImageView;

    /**
     * Takes six views for seven fields, because photoImageView is filled from photoView rather
     * than from a parameter.
     */
    public EmployerAddPhotoBinding(RelativeLayout rootView, ImageView button0, ImageView photoView, EditText nameEditText, EditText descriptionEditText, Button button2) {
        this.rootView = rootView;
        this.button0 = button0;
        this.photoView = photoView;
        this.nameEditText = nameEditText;
        this.descriptionEditText = descriptionEditText;
        this.button2 = button2;
        this.photoImageView = photoView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployerAddPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployerAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root rather than the parent.
        // Attaching happens afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.employer_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerAddPhotoBinding bind(View rootView) {
        // The id of the current lookup stays in this local after a break, so the message below
        // names the exact view that is missing.
        int id;
        missingId: {
            id = R.id.btnSave;
            // Lookups start with R.id.btnSave, so when several views are missing the exception
            // names the save button first.
            Button button2 = (Button) ViewFinder.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText nameEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }
            // The description input is bound from R.id.etRemark.
            id = R.id.etRemark;
            EditText descriptionEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (descriptionEditText == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView button0 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView photoView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            // The header text must exist but is not kept. Its absence still fails the bind,
            // although no field refers to it.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new EmployerAddPhotoBinding((RelativeLayout) rootView, button0, photoView, nameEditText, descriptionEditText, button2);
        }
        // Converts the failed id into its resource name for the NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
