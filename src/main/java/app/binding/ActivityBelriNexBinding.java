/*
 * Binds the job preference layout activity_belri_nex. This layout has a title and salary entry, a
 * job type and currency display, two picked-item lists (job category and industry), a yes/no radio
 * choice and a submit button. inflate builds the layout and passes its root to bind. bind looks up
 * sixteen children by id, one after another, and builds the binding only when all are present; the
 * first missing one ends the lookup with an exception naming it. The constructor takes the views
 * in the same order bind finds them, and each field keeps its id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout activity_belri_nex.xml: the views its screen reads.
 */
public final class ActivityBelriNexBinding {
    /**
     * The layout's root, cast from the inflated view, and what getRoot hands to setContentView or
     * a parent.
     */
    public final RelativeLayout rootView;
    public final Button backButton;
    /**
     * jobTitleText and salaryText are EditText and take typing; jobTypeText and currencyText are
     * plain TextView, so their values come from code rather than the keyboard.
     */
    public final EditText jobTitleText;
    public final TextView jobTypeText;
    public final EditText salaryText;
    public final TextView currencyText;
    /**
     * The job category group has four views: a placeholder text, a container, a RecyclerView for
     * the chosen items and an add button.
     */
    public final TextView jobCategoryPlaceholder;
    public final LinearLayout jobCategoryContainer;
    public final RecyclerView jobCategoryRecyclerView;
    public final Button jobCategoryAddButton;
    /**
     * The industry group mirrors the job category group but has no add button of its own.
     */
    public final TextView industryPlaceholder;
    public final LinearLayout industryContainer;
    public final RecyclerView industryRecyclerView;
    /**
     * The radio group and its two buttons are each found by id from the root; bind does not check
     * that the buttons sit inside the group.
     */
    public final RadioGroup preferenceGroup;
    public final RadioButton preferenceYesRadio;
    public final RadioButton preferenceNoRadio;
    public final Button submitButton;

    /**
     * Argument order matches bind's lookup order, so a new view must be added in the same place in
     * the fields, this signature, bind and its final constructor call.
     */
    public ActivityBelriNexBinding(
            RelativeLayout rootView,
            Button backButton,
            EditText jobTitleText,
            TextView jobTypeText,
            EditText salaryText,
            TextView currencyText,
            TextView jobCategoryPlaceholder,
            LinearLayout jobCategoryContainer,
            RecyclerView jobCategoryRecyclerView,
            Button jobCategoryAddButton,
            TextView industryPlaceholder,
            LinearLayout industryContainer,
            RecyclerView industryRecyclerView,
            RadioGroup preferenceGroup,
            RadioButton preferenceYesRadio,
            RadioButton preferenceNoRadio,
            Button submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.jobTitleText = jobTitleText;
        this.jobTypeText = jobTypeText;
        this.salaryText = salaryText;
        this.currencyText = currencyText;
        this.jobCategoryPlaceholder = jobCategoryPlaceholder;
        this.jobCategoryContainer = jobCategoryContainer;
        this.jobCategoryRecyclerView = jobCategoryRecyclerView;
        this.jobCategoryAddButton = jobCategoryAddButton;
        this.industryPlaceholder = industryPlaceholder;
        this.industryContainer = industryContainer;
        this.industryRecyclerView = industryRecyclerView;
        this.preferenceGroup = preferenceGroup;
        this.preferenceYesRadio = preferenceYesRadio;
        this.preferenceNoRadio = preferenceNoRadio;
        this.submitButton = submitButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityBelriNexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true a null parent makes addView throw. The inflater always gets attach
     * off, so the binding, not the inflater, decides whether the root joins parent.
     */
    public static ActivityBelriNexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_belri_nex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBelriNexBinding bind(View rootView) {
        int id;
        // Every lookup below either succeeds or breaks out here. The only way past the block is
        // the return, so reaching the code after it means id names the missing view.
        missingId: {
            // If, say, preferenceNoRadio were missing, the fourteen lookups before it would
            // succeed and id would hold R.id.preferenceNoRadio when the break runs.
            id = R.id.backButton;
            Button backButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.jobTitleText;
            EditText jobTitleText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (jobTitleText == null) {
                break missingId;
            }
            id = R.id.jobTypeText;
            TextView jobTypeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobTypeText == null) {
                break missingId;
            }
            id = R.id.salaryText;
            EditText salaryText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (salaryText == null) {
                break missingId;
            }
            id = R.id.currencyText;
            TextView currencyText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }
            id = R.id.jobCategoryPlaceholder;
            TextView jobCategoryPlaceholder = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryPlaceholder == null) {
                break missingId;
            }
            id = R.id.jobCategoryContainer;
            LinearLayout jobCategoryContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryContainer == null) {
                break missingId;
            }
            id = R.id.jobCategoryRecyclerView;
            RecyclerView jobCategoryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryRecyclerView == null) {
                break missingId;
            }
            id = R.id.jobCategoryAddButton;
            Button jobCategoryAddButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryAddButton == null) {
                break missingId;
            }
            id = R.id.industryPlaceholder;
            TextView industryPlaceholder = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (industryPlaceholder == null) {
                break missingId;
            }
            id = R.id.industryContainer;
            LinearLayout industryContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (industryContainer == null) {
                break missingId;
            }
            id = R.id.industryRecyclerView;
            RecyclerView industryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (industryRecyclerView == null) {
                break missingId;
            }
            // Fields are filled only from these local results, so an exception here leaves no
            // partly filled binding behind.
            id = R.id.preferenceGroup;
            RadioGroup preferenceGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (preferenceGroup == null) {
                break missingId;
            }
            id = R.id.preferenceYesRadio;
            RadioButton preferenceYesRadio = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (preferenceYesRadio == null) {
                break missingId;
            }
            id = R.id.preferenceNoRadio;
            RadioButton preferenceNoRadio = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (preferenceNoRadio == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root cast requires activity_belri_nex to have a RelativeLayout at its top; any
            // other type throws ClassCastException instead of the missing-view error.
            return new ActivityBelriNexBinding(
                    (RelativeLayout) rootView,
                    backButton,
                    jobTitleText,
                    jobTypeText,
                    salaryText,
                    currencyText,
                    jobCategoryPlaceholder,
                    jobCategoryContainer,
                    jobCategoryRecyclerView,
                    jobCategoryAddButton,
                    industryPlaceholder,
                    industryContainer,
                    industryRecyclerView,
                    preferenceGroup,
                    preferenceYesRadio,
                    preferenceNoRadio,
                    submitButton);
        }
        // The full resource name of the failing id goes into the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
