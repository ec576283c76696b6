/*
 * Wraps the views of the personal_detail layout in typed, final fields that the constructor sets
 * once. inflate creates the tree, optionally attaches it to a parent, then calls bind. bind looks
 * up each ID in a fixed order; at the first null it throws NullPointerException with that ID's
 * resource name, and otherwise it builds the binding. Four getTv getters return the nationality,
 * country, region and township text views under the names other classes of the screen use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout personal_detail.xml: the views its screen reads.
 */
public final class PersonalDetailBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout, so a layout root of another type
     * fails with ClassCastException once every lookup has succeeded.
     */
    public final RelativeLayout rootLayout;
    public final Button optionButton;
    public final ImageView profileImage;
    public final EditText etName;
    public final EditText etEmail;
    public final EditText etPhone;
    public final TextView tvDob;
    public final Button dobButton;
    public final EditText etNrc;
    public final RadioButton rbGender1;
    public final RadioButton rbGenderOther;
    /**
     * maritalGroup is stored alongside its two buttons, while for gender only the two buttons are
     * stored.
     */
    public final RadioGroup maritalGroup;
    public final RadioButton rbMarital1;
    public final RadioButton rbMaritalOther;
    public final EditText etStreet;
    public final EditText etShortBio;
    public final TextView nationalityText;
    public final TextView countryText;
    public final TextView regionText;
    public final TextView townshipText;
    public final Button confirmButton;

    /**
     * Takes the views bind has already found, in the same order as the fields, and does no null
     * checks itself, so a direct call with nulls produces a binding that holds nulls.
     */
    public PersonalDetailBinding(
            RelativeLayout rootLayout,
            Button optionButton,
            ImageView profileImage,
            EditText etName,
            EditText etEmail,
            EditText etPhone,
            TextView tvDob,
            Button dobButton,
            EditText etNrc,
            RadioButton rbGender1,
            RadioButton rbGenderOther,
            RadioGroup maritalGroup,
            RadioButton rbMarital1,
            RadioButton rbMaritalOther,
            EditText etStreet,
            EditText etShortBio,
            TextView nationalityText,
            TextView countryText,
            TextView regionText,
            TextView townshipText,
            Button confirmButton) {
        this.rootLayout = rootLayout;
        this.optionButton = optionButton;
        this.profileImage = profileImage;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.tvDob = tvDob;
        this.dobButton = dobButton;
        this.etNrc = etNrc;
        this.rbGender1 = rbGender1;
        this.rbGenderOther = rbGenderOther;
        this.maritalGroup = maritalGroup;
        this.rbMarital1 = rbMarital1;
        this.rbMaritalOther = rbMaritalOther;
        this.etStreet = etStreet;
        this.etShortBio = etShortBio;
        this.nationalityText = nationalityText;
        this.countryText = countryText;
        this.regionText = regionText;
        this.townshipText = townshipText;
        this.confirmButton = confirmButton;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** countryText, by the name other classes of its screen use. */
    public TextView getTvCountry() {
        // Returns the same object as the countryText field, so reading through the field or
        // through this getter is interchangeable; the other three getters work the same way.
        return countryText;
    }

    /** regionText, by the name other classes of its screen use. */
    public TextView getTvRegion() {
        return regionText;
    }

    /** townshipText, by the name other classes of its screen use. */
    public TextView getTvTownship() {
        return townshipText;
    }

    /** nationalityText, by the name other classes of its screen use. */
    public TextView getTvNationality() {
        return nationalityText;
    }

    public static PersonalDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static PersonalDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left to addView below, so attachToParent set to true with a null parent fails there.
        View root = inflater.inflate(R.layout.personal_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PersonalDetailBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // view that was not found, and the exception message uses its resource name.
        int id;
        // Each null lookup breaks out of this block, which skips the return and falls through to
        // the throw; the order decides only which ID is reported, e.g. if both etEmail and etPhone
        // are absent the message names etEmail.
        missingId: {
            id = R.id.optionButton;
            Button optionButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView profileImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tvDob;
            TextView tvDob = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }
            id = R.id.dobButton;
            Button dobButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (dobButton == null) {
                break missingId;
            }
            id = R.id.etNrc;
            EditText etNrc = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etNrc == null) {
                break missingId;
            }
            // A missing genderGroup aborts the bind like any other ID; the constructor receives
            // the two gender buttons rather than the group.
            id = R.id.genderGroup;
            RadioGroup genderGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (genderGroup == null) {
                break missingId;
            }
            id = R.id.rbGender1;
            RadioButton rbGender1 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbGender1 == null) {
                break missingId;
            }
            id = R.id.rbGenderOther;
            RadioButton rbGenderOther = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbGenderOther == null) {
                break missingId;
            }
            id = R.id.maritalGroup;
            RadioGroup maritalGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (maritalGroup == null) {
                break missingId;
            }
            id = R.id.rbMarital1;
            RadioButton rbMarital1 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbMarital1 == null) {
                break missingId;
            }
            id = R.id.rbMaritalOther;
            RadioButton rbMaritalOther = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbMaritalOther == null) {
                break missingId;
            }
            id = R.id.etStreet;
            EditText etStreet = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etStreet == null) {
                break missingId;
            }
            id = R.id.etShortBio;
            EditText etShortBio = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etShortBio == null) {
                break missingId;
            }
            // The four location and nationality text views come last in the order, so a missing
            // earlier field such as etStreet is reported ahead of them.
            id = R.id.nationalityText;
            TextView nationalityText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nationalityText == null) {
                break missingId;
            }
            id = R.id.countryText;
            TextView countryText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }
            id = R.id.regionText;
            TextView regionText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (regionText == null) {
                break missingId;
            }
            id = R.id.townshipText;
            TextView townshipText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (townshipText == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only when all twenty lookups above return non-null views; the cast of
            // rootView happens here, after the checks.
            return new PersonalDetailBinding(
                    (RelativeLayout) rootView,
                    optionButton,
                    profileImage,
                    etName,
                    etEmail,
                    etPhone,
                    tvDob,
                    dobButton,
                    etNrc,
                    rbGender1,
                    rbGenderOther,
                    maritalGroup,
                    rbMarital1,
                    rbMaritalOther,
                    etStreet,
                    etShortBio,
                    nationalityText,
                    countryText,
                    regionText,
                    townshipText,
                    confirmButton);
        }
        // getResourceName turns the integer id into its package:type/name form, so the message
        // names the layout's ID instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
