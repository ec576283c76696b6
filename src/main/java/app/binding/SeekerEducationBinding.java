/*
 * Binds the education form layout, keeping the back and update buttons, the school name input, and
 * the text views for qualification, field of study, location, graduation date and additional info.
 * inflate inflates seeker_education and hands the root to bind, which can also be called on an
 * existing root. bind requires nine ids, looks them up in a fixed order, keeps every view it
 * finds, and throws on the first one absent. Five getters give some fields second names; both
 * routes return the same view objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout seeker_education.xml: the views its screen reads.
 */
public final class SeekerEducationBinding {
    public final RelativeLayout rootView;
    public final Button backButton;
    /**
     * Typed TextView, so the view under id schoolLayout must be a TextView, or bind throws
     * ClassCastException.
     */
    public final TextView schoolLayout;
    /**
     * The only EditText kept; every other form value is held as a TextView.
     */
    public final EditText etSchoolName;
    public final TextView qualificationView;
    public final TextView academicFieldView;
    public final TextView countryView;
    public final TextView tvGraduationDate;
    public final TextView additionalInfoView;
    public final Button updateButton;

    /**
     * Parameters follow bind's lookup order. Six of them are TextViews in a row, so a positional
     * swap compiles silently; match this list exactly.
     */
    public SeekerEducationBinding(
            RelativeLayout rootView,
            Button backButton,
            TextView schoolLayout,
            EditText etSchoolName,
            TextView qualificationView,
            TextView academicFieldView,
            TextView countryView,
            TextView tvGraduationDate,
            TextView additionalInfoView,
            Button updateButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.schoolLayout = schoolLayout;
        this.etSchoolName = etSchoolName;
        this.qualificationView = qualificationView;
        this.academicFieldView = academicFieldView;
        this.countryView = countryView;
        this.tvGraduationDate = tvGraduationDate;
        this.additionalInfoView = additionalInfoView;
        this.updateButton = updateButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** qualificationView, by the name other classes of its screen use. */
    public TextView getTvQualification() {
        return qualificationView;
    }

    /** academicFieldView, by the name other classes of its screen use. */
    public TextView getTvFieldOfStudy() {
        return academicFieldView;
    }

    /** countryView, by the name other classes of its screen use. */
    public TextView getTvLocation() {
        return countryView;
    }

    /** etSchoolName, by the name other classes of its screen use. */
    public EditText getSchoolNameView() {
        return etSchoolName;
    }

    /** tvGraduationDate, by the name other classes of its screen use. */
    public TextView getGraduationDateView() {
        return tvGraduationDate;
    }

    /**
     * Inflates with no parent: no layout params come from a parent, and the root stays unattached.
     */
    public static SeekerEducationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * False is always passed to the inflater so the parent only shapes layout params; addView then
     * attaches the root when asked, and throws on a null parent.
     */
    public static SeekerEducationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seeker_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerEducationBinding bind(View rootView) {
        // id keeps the last id tried, so the message below names the view that was missing.
        int id;
        // Any null lookup breaks out of this block past the return to the throw. Only the first
        // missing id in this order is reported.
        missingId: {
            id = R.id.backButton;
            // A view found with the wrong type throws ClassCastException here instead of the
            // missing-view message.
            Button backButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.schoolLayout;
            TextView schoolLayout = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (schoolLayout == null) {
                break missingId;
            }
            id = R.id.etSchoolName;
            EditText etSchoolName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etSchoolName == null) {
                break missingId;
            }
            id = R.id.qualificationView;
            TextView qualificationView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (qualificationView == null) {
                break missingId;
            }
            id = R.id.academicFieldView;
            TextView academicFieldView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (academicFieldView == null) {
                break missingId;
            }
            id = R.id.countryView;
            TextView countryView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (countryView == null) {
                break missingId;
            }
            id = R.id.tvGraduationDate;
            TextView tvGraduationDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvGraduationDate == null) {
                break missingId;
            }
            id = R.id.additionalInfoView;
            TextView additionalInfoView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (additionalInfoView == null) {
                break missingId;
            }
            id = R.id.updateButton;
            Button updateButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; otherwise this cast throws even though all nine
            // children were found.
            return new SeekerEducationBinding(
                    (RelativeLayout) rootView,
                    backButton,
                    schoolLayout,
                    etSchoolName,
                    qualificationView,
                    academicFieldView,
                    countryView,
                    tvGraduationDate,
                    additionalInfoView,
                    updateButton);
        }
        // Turns the numeric id into its resource name, e.g. a missing updateButton gives a message
        // ending in id/updateButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
