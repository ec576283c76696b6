/*
 * Collects the views of the activity_seeker_add_languages layout into one object: three
 * checkboxes, a radio button, the language and proficiency texts, a save text view and a back
 * image. bind walks eighteen IDs in order and throws NullPointerException naming the first one not
 * found. This includes the coordinator, app bar, toolbars, labels and dividers, which it checks
 * for presence only. When all are present, the binding keeps nine references, the root among them.
 * inflate builds the tree and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout activity_seeker_add_languages.xml: the views its screen reads.
 */
public final class SeekerAddLanguageBinding {
    public final RelativeLayout rootView;
    /**
     * Bound by ID: checkBoxOne to cbRead, checkBoxTwo to cbWrite, and checkBoxThree to cbSpeak.
     */
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxTwo;
    /**
     * Holds the view found under ivBack, typed as ImageView.
     */
    public final ImageView languageLayout;
    /**
     * Holds the rbPrimary view, typed as RadioButton.
     */
    public final RadioButton primaryCheckBox;
    public final TextView languageText;
    public final TextView proficiencyText;
    /**
     * Holds the tvSave view, typed as TextView.
     */
    public final TextView saveButton;

    /**
     * Here checkBoxThree comes before checkBoxTwo; bind passes each local variable in this same
     * order, so each view lands in the field with the matching name.
     */
    public SeekerAddLanguageBinding(
            RelativeLayout rootView,
            CheckBox checkBoxOne,
            CheckBox checkBoxThree,
            CheckBox checkBoxTwo,
            ImageView languageLayout,
            RadioButton primaryCheckBox,
            TextView languageText,
            TextView proficiencyText,
            TextView saveButton) {
        this.rootView = rootView;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxTwo = checkBoxTwo;
        this.languageLayout = languageLayout;
        this.primaryCheckBox = primaryCheckBox;
        this.languageText = languageText;
        this.proficiencyText = proficiencyText;
        this.saveButton = saveButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SeekerAddLanguageBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SeekerAddLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the attach happens below, so attachToParent
        // set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_seeker_add_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerAddLanguageBinding bind(View rootView) {
        // id tracks the lookup in progress, so after a break the exception names the first missing
        // view.
        int id;
        missingId: {
            // The structural IDs here (clMain, appbar, collapsingToolbarLayout, toolbar, rlJob)
            // must all be present, and a null from any of them aborts the bind, though none of
            // them is kept in the binding.
            id = R.id.clMain;
            CoordinatorLayout clMain = (CoordinatorLayout) ViewFinder.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rlJob;
            RelativeLayout rlJob = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlJob == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView languageLayout = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }
            id = R.id.tvEducation;
            TextView tvEducation = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }
            id = R.id.ViewOne;
            // The cast to View accepts any view type found under ViewOne; only a null result fails
            // the check. ViewTwo is handled the same way.
            View ViewOne = (View) ViewFinder.findChildViewById(rootView, id);
            if (ViewOne == null) {
                break missingId;
            }
            id = R.id.tvLblLanguages;
            TextView tvLblLanguages = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLblLanguages == null) {
                break missingId;
            }
            id = R.id.tvLanguage;
            TextView languageText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }
            id = R.id.tvLblProficiency;
            TextView tvLblProficiency = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLblProficiency == null) {
                break missingId;
            }
            id = R.id.tvProficiency;
            TextView proficiencyText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (proficiencyText == null) {
                break missingId;
            }
            id = R.id.ViewTwo;
            View ViewTwo = (View) ViewFinder.findChildViewById(rootView, id);
            if (ViewTwo == null) {
                break missingId;
            }
            // The three checkbox lookups run read, speak, write; if both cbRead and cbWrite were
            // missing, the message would name cbRead.
            id = R.id.cbRead;
            CheckBox checkBoxOne = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (checkBoxOne == null) {
                break missingId;
            }
            id = R.id.cbSpeak;
            CheckBox checkBoxThree = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (checkBoxThree == null) {
                break missingId;
            }
            id = R.id.cbWrite;
            CheckBox checkBoxTwo = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (checkBoxTwo == null) {
                break missingId;
            }
            id = R.id.rbPrimary;
            RadioButton primaryCheckBox = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (primaryCheckBox == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView saveButton = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // rootView itself is cast to RelativeLayout, separately from clMain, which is looked
            // up under it, so the layout root must be a RelativeLayout.
            return new SeekerAddLanguageBinding(
                    (RelativeLayout) rootView,
                    checkBoxOne,
                    checkBoxThree,
                    checkBoxTwo,
                    languageLayout,
                    primaryCheckBox,
                    languageText,
                    proficiencyText,
                    saveButton);
        }
        // Converts id to its resource name so the message names the layout ID, e.g. the tvSave
        // entry when that is the only view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
