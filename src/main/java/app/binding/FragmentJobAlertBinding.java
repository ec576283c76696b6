/*
 * Collects the job alert form's views: two header icons, a save button, three text fields, three
 * spinners, two radio groups and four radio buttons. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up fifteen ids in a fixed order and throws on the first
 * one not found. The constructor then stores each found view, several of them under two field
 * names. Callers written against either name get the same object, and any change made to the view
 * through one name is seen through the other.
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
import android.widget.Spinner;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for fragment_job_alert. The screen, its click listener and its result callback name
 * some views differently; each name here is listed with the view it stands for.
 */
public final class FragmentJobAlertBinding {
    public final RelativeLayout rootView;
    /** Menu icon: opens or closes the drawer. */
    public final ImageView firstButton;
    /** Settings icon. */
    public final ImageView secondButton;
    /** Saves the job alert. */
    public final Button thirdButton;
    /**
     * keywordsEditText and keywordsInput are both assigned etKeywords, so they are one EditText.
     * Each of the next two pairs likewise shares a single view: etJobAlertName and etEmail.
     */
    public final EditText keywordsEditText;
    public final EditText keywordsInput;
    public final EditText jobAlertNameEditText;
    public final EditText alertNameInput;
    public final EditText emailEditText;
    public final EditText emailInput;
    /** Experience length. */
    public final Spinner experienceLengthSpinner;
    /**
     * Holds the same Spinner as experienceLengthSpinner (spExperience), not a second view. An
     * adapter or selection set through either name changes the one spinner.
     */
    public final Spinner languageSpinner;
    /**
     * regionSpinner and categorySpinner both hold spRegion. A listener set through one replaces a
     * listener set through the other, since a Spinner keeps a single item-selected listener.
     */
    public final Spinner regionSpinner;
    public final Spinner categorySpinner;
    /**
     * townshipSpinner and levelSpinner both hold spTownship, with the same one-listener rule as
     * the region pair.
     */
    public final Spinner townshipSpinner;
    public final Spinner levelSpinner;
    /** Alert type: weekly or monthly. */
    public final RadioGroup frequencyGroup;
    /**
     * rbWeekly and rbMonthly, each found by its own id; they are stored separately from
     * frequencyGroup.
     */
    public final RadioButton alertTypeFirstButton;
    public final RadioButton alertTypeSecondButton;
    /** Alert subscription: yes or no. */
    public final RadioGroup notificationGroup;
    /**
     * rbYes and rbNo in that order, stored separately from notificationGroup.
     */
    public final RadioButton subscriptionFirstButton;
    public final RadioButton subscriptionSecondButton;

    /**
     * Parameters follow the layout id names and the lookup order in bind. The field names differ,
     * so each assignment below maps one id to one or two fields. Swapping two same-typed
     * arguments, such as the three Spinners, compiles but binds the wrong views.
     */
    public FragmentJobAlertBinding(RelativeLayout rootView, ImageView ivIndication, ImageView ivSetting, Button btnSave, EditText etKeywords, EditText etJobAlertName, EditText etEmail, Spinner spExperience, Spinner spRegion, Spinner spTownship, RadioGroup rgFrequency, RadioButton rbWeekly, RadioButton rbMonthly, RadioGroup rgNotification, RadioButton rbYes, RadioButton rbNo) {
        this.rootView = rootView;
        this.firstButton = ivIndication;
        this.secondButton = ivSetting;
        this.thirdButton = btnSave;
        this.keywordsEditText = etKeywords;
        this.keywordsInput = etKeywords;
        this.jobAlertNameEditText = etJobAlertName;
        this.alertNameInput = etJobAlertName;
        this.emailEditText = etEmail;
        this.emailInput = etEmail;
        this.experienceLengthSpinner = spExperience;
        this.languageSpinner = spExperience;
        this.regionSpinner = spRegion;
        this.categorySpinner = spRegion;
        this.townshipSpinner = spTownship;
        this.levelSpinner = spTownship;
        this.frequencyGroup = rgFrequency;
        this.alertTypeFirstButton = rbWeekly;
        this.alertTypeSecondButton = rbMonthly;
        this.notificationGroup = rgNotification;
        this.subscriptionFirstButton = rbYes;
        this.subscriptionSecondButton = rbNo;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentJobAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJobAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters;
        // attaching is done by the addView below. That call needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_job_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static FragmentJobAlertBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the missing view. For example,
        // if spRegion is absent, the seven lookups before it succeed, the six after it are
        // skipped, and the message names spRegion.
        missingId: {
            id = R.id.ivIndication;
            // Each cast assumes the layout declares that view type; a mismatch throws
            // ClassCastException rather than the missing-view message below.
            ImageView ivIndication = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIndication == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button btnSave = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etKeywords;
            EditText etKeywords = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etKeywords == null) {
                break missingId;
            }
            id = R.id.etJobAlertName;
            EditText etJobAlertName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etJobAlertName == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.spExperience;
            Spinner spExperience = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spExperience == null) {
                break missingId;
            }
            id = R.id.spRegion;
            Spinner spRegion = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spRegion == null) {
                break missingId;
            }
            id = R.id.spTownship;
            Spinner spTownship = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spTownship == null) {
                break missingId;
            }
            id = R.id.rgFrequency;
            RadioGroup rgFrequency = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (rgFrequency == null) {
                break missingId;
            }
            id = R.id.rbWeekly;
            RadioButton rbWeekly = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbWeekly == null) {
                break missingId;
            }
            id = R.id.rbMonthly;
            RadioButton rbMonthly = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbMonthly == null) {
                break missingId;
            }
            id = R.id.rgNotification;
            RadioGroup rgNotification = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (rgNotification == null) {
                break missingId;
            }
            id = R.id.rbYes;
            RadioButton rbYes = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }
            id = R.id.rbNo;
            RadioButton rbNo = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups returned non-null. The root cast requires the
            // layout's top element to be a RelativeLayout.
            return new FragmentJobAlertBinding((RelativeLayout) rootView, ivIndication, ivSetting, btnSave, etKeywords, etJobAlertName, etEmail, spExperience, spRegion, spTownship, rgFrequency, rbWeekly, rbMonthly, rgNotification, rbYes, rbNo);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
