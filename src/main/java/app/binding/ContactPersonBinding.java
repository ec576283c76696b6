/*
 * Gives typed access to the contact person screen's views. The inflate overloads inflate the
 * layout and pass its root to bind, and bind may also be called on a root inflated elsewhere. bind
 * checks each required id, keeps seven views plus the root, and throws a NullPointerException
 * naming the first id it cannot find. The constructor then fills twelve final fields, four of
 * which repeat earlier ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Employer contact person (layout activity_contact_person), constructed in ViewBindingFactory
 * order. The response handler names the fields nameInput, emailInput, mobileInput and
 * positionSpinner; they are the same views.
 */
public final class ContactPersonBinding {
    public final RelativeLayout rootView;
    /**
     * Bound from R.id.btnSave.
     */
    public final Button btnSkip;
    public final EditText email;
    public final EditText userName;
    public final EditText phoneNumber;
    public final ImageView openDrawer;
    public final ImageView goToEmpSetting;
    public final Spinner spinnerType;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final Spinner positionSpinner;

    /**
     * Eight parameters fill twelve fields, and the last four assignments reuse arguments, so a
     * wrong argument order would misplace both a field and its alias.
     */
    public ContactPersonBinding(RelativeLayout rootView, Button btnSkip, EditText email, EditText userName, EditText phoneNumber, ImageView openDrawer, ImageView goToEmpSetting, Spinner spinnerType) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.email = email;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.openDrawer = openDrawer;
        this.goToEmpSetting = goToEmpSetting;
        this.spinnerType = spinnerType;
        // Because each pair is one object, a listener or text watcher added through either name is
        // active under the other as well.
        this.nameInput = userName;
        this.emailInput = email;
        this.mobileInput = phoneNumber;
        this.positionSpinner = spinnerType;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContactPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root for bind; when attachToParent is
     * true, parent must be non-null for the manual addView.
     */
    public static ContactPersonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static ContactPersonBinding bind(View rootView) {
        // Assigned before each lookup so that, after a break, the value left here is the id of the
        // missing view.
        int id;
        missingId: {
            id = R.id.btnSave;
            Button btnSkip = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText email = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText userName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText phoneNumber = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView openDrawer = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (openDrawer == null) {
                break missingId;
            }
            // ivLogo, rlHeader and the label TextViews below must exist but are only checked, so
            // the binding has no field for them.
            id = R.id.ivLogo;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView goToEmpSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (goToEmpSetting == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // spPosition is kept twice: as spinnerType and, through the constructor, as
            // positionSpinner.
            id = R.id.spPosition;
            Spinner spinnerType = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }
            id = R.id.tvEmail;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvName;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPosition;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Casts the root to RelativeLayout, which throws ClassCastException for any other root
            // type.
            return new ContactPersonBinding((RelativeLayout) rootView, btnSkip, email, userName, phoneNumber, openDrawer, goToEmpSetting, spinnerType);
        }
        // Builds the message from the qualified resource name of the id still held in id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
