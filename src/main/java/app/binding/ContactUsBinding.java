/*
 * Holds the contact-us screen's views, obtained either by inflating the layout through inflate or
 * by calling bind on an existing root. bind looks up six required ids and throws a
 * NullPointerException naming the first absent one. Otherwise it passes the views to the
 * constructor in the same order as the fields b to g.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for activity_contact_us. The one-letter fields, in constructor order, are the names
 * ContactUsClickListener and ContactUsResultCallback read.
 */
public final class ContactUsBinding {
    public final RelativeLayout rootView;
    /** Send. */
    public final Button b;
    public final EditText c;
    public final EditText d;
    public final EditText e;
    public final EditText f;
    public final ImageView g;

    /**
     * Parameter order decides which field gets which view: c to f are all EditTexts, so swapping
     * two arguments still compiles and silently exchanges fields, for example d and e, which hold
     * the email and name inputs.
     */
    public ContactUsBinding(RelativeLayout rootView, Button btnContact, EditText etDesc, EditText etEmail, EditText etName, EditText etPhone, ImageView ivBack) {
        this.rootView = rootView;
        this.b = btnContact;
        this.c = etDesc;
        this.d = etEmail;
        this.e = etName;
        this.f = etPhone;
        this.g = ivBack;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is told not to attach so that it returns the layout root; a true attachToParent then
     * needs a non-null parent for addView.
     */
    public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static ContactUsBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.btnContact;
            Button btnContact = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }
            id = R.id.etDesc;
            EditText etDesc = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The root cast to RelativeLayout throws ClassCastException if bind was given another
            // kind of view.
            return new ContactUsBinding((RelativeLayout) rootView, btnContact, etDesc, etEmail, etName, etPhone, ivBack);
        }
        // getResourceName gives the qualified name, so the message identifies the missing id by
        // name rather than by number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
