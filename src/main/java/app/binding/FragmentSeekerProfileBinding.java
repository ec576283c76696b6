/*
 * Holds every view the seeker profile screen reads. The layout groups them into a header, a name
 * block, a progress bar with its text, and sections for job preferences, resume, education,
 * experience, languages and skills. inflate turns the layout into a view tree and passes its root
 * to bind. bind looks up 56 child ids one after another and throws NullPointerException naming the
 * first one it cannot find. Only when all 56 are present does it build the binding, so no instance
 * is ever created with a null field. The fields are public and final and keep the layout's own id
 * names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragment_seeker_profile.xml: the views its screen reads.
 */
public final class FragmentSeekerProfileBinding {
    public final RelativeLayout rootView;
    /**
     * The two header views found under btnDrawerMenu and btnSettings are ImageViews despite the
     * btn prefix, so Button methods are not available on them.
     */
    public final ImageView btnDrawerMenu;
    public final ImageView btnSettings;
    /**
     * Named exactly as its layout id, underscores included. The field, the constructor parameter
     * and the lookup in bind all use this spelling and must change together.
     */
    public final TextView delete_status_view;
    public final ImageView profileImage;
    /**
     * nameLayout and noNameLayout are two separate LinearLayouts, and both are required. The
     * binding itself never shows or hides either one.
     */
    public final LinearLayout nameLayout;
    public final TextView fullNameText;
    public final LinearLayout noNameLayout;
    /**
     * btnProfileDetail and btnEditProfile are real Buttons, unlike the ImageView header icons.
     */
    public final Button btnProfileDetail;
    public final Button btnEditProfile;
    public final TextView nationalityText;
    public final TextView locationText;
    /**
     * profileProgress is the only ProgressBar here; it and progressText are found one after the
     * other, and both are required.
     */
    public final ProgressBar profileProgress;
    public final TextView progressText;
    /**
     * Job preference group: jobPrefEmpty, then btnBelriNex, then jobPrefContent, then five
     * TextViews, then btnEditBelriNex. The two LinearLayouts are distinct views, and each must
     * exist in the layout.
     */
    public final LinearLayout jobPrefEmpty;
    public final Button btnBelriNex;
    public final LinearLayout jobPrefContent;
    public final TextView jobTitleText;
    public final TextView jobTypeText;
    public final TextView salaryText;
    public final TextView preferredIndustriesText;
    public final TextView preferredCategoriesText;
    public final Button btnEditBelriNex;
    /**
     * Resume group: resumeLayout, resumeFileNameText, btnViewResume and btnUploadFile, then
     * noResumeLayout and btnUploadCv. btnUploadFile and btnUploadCv are different views with
     * different ids.
     */
    public final LinearLayout resumeLayout;
    public final TextView resumeFileNameText;
    public final Button btnViewResume;
    public final Button btnUploadFile;
    public final LinearLayout noResumeLayout;
    public final Button btnUploadCv;
    /**
     * Education group: an empty-state LinearLayout and btnAddEducation, then educationLayout,
     * three TextViews and two Buttons. The experience, language and skill groups below follow the
     * same empty-layout-then-content pattern.
     */
    public final LinearLayout educationEmptyLayout;
    public final Button btnAddEducation;
    public final LinearLayout educationLayout;
    public final TextView schoolNameText;
    public final TextView qualificationText;
    public final TextView graduationDateText;
    public final Button btnEditEducation;
    public final Button btnViewAllEducation;
    /**
     * Experience group: experienceEmptyLayout and btnAddExperience, then experienceLayout with
     * four TextViews and the edit and view-all Buttons.
     */
    public final LinearLayout experienceEmptyLayout;
    public final Button btnAddExperience;
    public final LinearLayout experienceLayout;
    public final TextView experienceTitleText;
    public final TextView experienceJobTitleText;
    public final TextView companyNameText;
    public final TextView experienceDurationText;
    public final Button btnEditExperience;
    public final Button btnViewAllExperience;
    /**
     * Language group: the add button here is btnLanguage, with no Add in its name, unlike the
     * education and experience groups.
     */
    public final LinearLayout languageEmptyLayout;
    public final Button btnLanguage;
    public final LinearLayout languageLayout;
    /**
     * languageRecycler and skillRecycler are two independent RecyclerViews. Each needs its own
     * adapter and layout manager before it shows items.
     */
    public final RecyclerView languageRecycler;
    public final Button btnEditLanguage;
    /**
     * Skill group: skillEmptyLayout and btnSkill, then skillLayout, skillRecycler and
     * btnEditSkill.
     */
    public final LinearLayout skillEmptyLayout;
    public final Button btnSkill;
    public final LinearLayout skillLayout;
    public final RecyclerView skillRecycler;
    public final Button btnEditSkill;
    /**
     * A TextView, separate from delete_status_view; it is the last view bind looks up.
     */
    public final TextView tvDeleteAccount;

    /**
     * Takes the root plus 56 views in the same order as the fields and as bind's lookups.
     * Neighbouring parameters often share a type, such as runs of TextViews, so swapping two of
     * them compiles without error but binds the wrong views.
     */
    public FragmentSeekerProfileBinding(
            RelativeLayout rootView,
            ImageView btnDrawerMenu,
            ImageView btnSettings,
            TextView delete_status_view,
            ImageView profileImage,
            LinearLayout nameLayout,
            TextView fullNameText,
            LinearLayout noNameLayout,
            Button btnProfileDetail,
            Button btnEditProfile,
            TextView nationalityText,
            TextView locationText,
            ProgressBar profileProgress,
            TextView progressText,
            LinearLayout jobPrefEmpty,
            Button btnBelriNex,
            LinearLayout jobPrefContent,
            TextView jobTitleText,
            TextView jobTypeText,
            TextView salaryText,
            TextView preferredIndustriesText,
            TextView preferredCategoriesText,
            Button btnEditBelriNex,
            LinearLayout resumeLayout,
            TextView resumeFileNameText,
            Button btnViewResume,
            Button btnUploadFile,
            LinearLayout noResumeLayout,
            Button btnUploadCv,
            LinearLayout educationEmptyLayout,
            Button btnAddEducation,
            LinearLayout educationLayout,
            TextView schoolNameText,
            TextView qualificationText,
            TextView graduationDateText,
            Button btnEditEducation,
            Button btnViewAllEducation,
            LinearLayout experienceEmptyLayout,
            Button btnAddExperience,
            LinearLayout experienceLayout,
            TextView experienceTitleText,
            TextView experienceJobTitleText,
            TextView companyNameText,
            TextView experienceDurationText,
            Button btnEditExperience,
            Button btnViewAllExperience,
            LinearLayout languageEmptyLayout,
            Button btnLanguage,
            LinearLayout languageLayout,
            RecyclerView languageRecycler,
            Button btnEditLanguage,
            LinearLayout skillEmptyLayout,
            Button btnSkill,
            LinearLayout skillLayout,
            RecyclerView skillRecycler,
            Button btnEditSkill,
            TextView tvDeleteAccount) {
        // Each assignment copies the parameter of the same name. No field is derived from another
        // or aliased to another.
        this.rootView = rootView;
        this.btnDrawerMenu = btnDrawerMenu;
        this.btnSettings = btnSettings;
        this.delete_status_view = delete_status_view;
        this.profileImage = profileImage;
        this.nameLayout = nameLayout;
        this.fullNameText = fullNameText;
        this.noNameLayout = noNameLayout;
        this.btnProfileDetail = btnProfileDetail;
        this.btnEditProfile = btnEditProfile;
        this.nationalityText = nationalityText;
        this.locationText = locationText;
        this.profileProgress = profileProgress;
        this.progressText = progressText;
        this.jobPrefEmpty = jobPrefEmpty;
        this.btnBelriNex = btnBelriNex;
        this.jobPrefContent = jobPrefContent;
        this.jobTitleText = jobTitleText;
        this.jobTypeText = jobTypeText;
        this.salaryText = salaryText;
        this.preferredIndustriesText = preferredIndustriesText;
        this.preferredCategoriesText = preferredCategoriesText;
        this.btnEditBelriNex = btnEditBelriNex;
        this.resumeLayout = resumeLayout;
        this.resumeFileNameText = resumeFileNameText;
        this.btnViewResume = btnViewResume;
        this.btnUploadFile = btnUploadFile;
        this.noResumeLayout = noResumeLayout;
        this.btnUploadCv = btnUploadCv;
        this.educationEmptyLayout = educationEmptyLayout;
        this.btnAddEducation = btnAddEducation;
        this.educationLayout = educationLayout;
        this.schoolNameText = schoolNameText;
        this.qualificationText = qualificationText;
        this.graduationDateText = graduationDateText;
        this.btnEditEducation = btnEditEducation;
        this.btnViewAllEducation = btnViewAllEducation;
        this.experienceEmptyLayout = experienceEmptyLayout;
        this.btnAddExperience = btnAddExperience;
        this.experienceLayout = experienceLayout;
        this.experienceTitleText = experienceTitleText;
        this.experienceJobTitleText = experienceJobTitleText;
        this.companyNameText = companyNameText;
        this.experienceDurationText = experienceDurationText;
        this.btnEditExperience = btnEditExperience;
        this.btnViewAllExperience = btnViewAllExperience;
        this.languageEmptyLayout = languageEmptyLayout;
        this.btnLanguage = btnLanguage;
        this.languageLayout = languageLayout;
        this.languageRecycler = languageRecycler;
        this.btnEditLanguage = btnEditLanguage;
        this.skillEmptyLayout = skillEmptyLayout;
        this.btnSkill = btnSkill;
        this.skillLayout = skillLayout;
        this.skillRecycler = skillRecycler;
        this.btnEditSkill = btnEditSkill;
        this.tvDeleteAccount = tvDeleteAccount;
    }

    /**
     * Returns the same RelativeLayout that bind received as its argument.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSeekerProfileBinding inflate(LayoutInflater inflater) {
        // Without a parent no layout parameters from a container are applied, and the tree stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentSeekerProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout parameters that fit it, while false keeps
        // the tree detached until the addView below. That call needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_seeker_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only after all 56 ids resolve. Otherwise it throws NullPointerException
     * with the first absent id's name, and no partial binding is returned.
     */
    public static FragmentSeekerProfileBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it at the missing view's id. For
        // example, if resumeFileNameText is absent, the 23 lookups before it succeed, the
        // remaining 32 are skipped, and the message names resumeFileNameText.
        missingId: {
            id = R.id.btnDrawerMenu;
            // Each cast assumes the layout declares that exact view type. A mismatch throws
            // ClassCastException, which bypasses the missing-view message at the end.
            ImageView btnDrawerMenu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnDrawerMenu == null) {
                break missingId;
            }
            id = R.id.btnSettings;
            ImageView btnSettings = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }
            // Looked up under the underscore id, the one id in this method not written in camel
            // case.
            id = R.id.delete_status_view;
            TextView delete_status_view = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (delete_status_view == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView profileImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            // nameLayout and noNameLayout are looked up separately, with fullNameText between
            // them, so both layouts must be in the layout file at once.
            id = R.id.nameLayout;
            LinearLayout nameLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.fullNameText;
            TextView fullNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (fullNameText == null) {
                break missingId;
            }
            id = R.id.noNameLayout;
            LinearLayout noNameLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (noNameLayout == null) {
                break missingId;
            }
            id = R.id.btnProfileDetail;
            Button btnProfileDetail = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnProfileDetail == null) {
                break missingId;
            }
            id = R.id.btnEditProfile;
            Button btnEditProfile = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditProfile == null) {
                break missingId;
            }
            id = R.id.nationalityText;
            TextView nationalityText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nationalityText == null) {
                break missingId;
            }
            id = R.id.locationText;
            TextView locationText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.profileProgress;
            // The cast requires the view with this id to be a ProgressBar, or a subclass of one.
            ProgressBar profileProgress = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (profileProgress == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.jobPrefEmpty;
            LinearLayout jobPrefEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobPrefEmpty == null) {
                break missingId;
            }
            // btnBelriNex and btnEditBelriNex, looked up later, are distinct ids, and each is
            // required on its own.
            id = R.id.btnBelriNex;
            Button btnBelriNex = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnBelriNex == null) {
                break missingId;
            }
            // jobPrefContent is looked up after btnBelriNex and before the five preference
            // TextViews.
            id = R.id.jobPrefContent;
            LinearLayout jobPrefContent = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobPrefContent == null) {
                break missingId;
            }
            id = R.id.jobTitleText;
            TextView jobTitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobTitleText == null) {
                break missingId;
            }
            id = R.id.jobTypeText;
            TextView jobTypeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobTypeText == null) {
                break missingId;
            }
            id = R.id.salaryText;
            TextView salaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (salaryText == null) {
                break missingId;
            }
            id = R.id.preferredIndustriesText;
            TextView preferredIndustriesText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (preferredIndustriesText == null) {
                break missingId;
            }
            id = R.id.preferredCategoriesText;
            TextView preferredCategoriesText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (preferredCategoriesText == null) {
                break missingId;
            }
            id = R.id.btnEditBelriNex;
            Button btnEditBelriNex = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditBelriNex == null) {
                break missingId;
            }
            // Start of the resume group; six lookups follow in field order, ending at btnUploadCv.
            id = R.id.resumeLayout;
            LinearLayout resumeLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (resumeLayout == null) {
                break missingId;
            }
            id = R.id.resumeFileNameText;
            TextView resumeFileNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (resumeFileNameText == null) {
                break missingId;
            }
            id = R.id.btnViewResume;
            Button btnViewResume = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnViewResume == null) {
                break missingId;
            }
            // btnUploadFile here and btnUploadCv two lookups later are different ids, so the
            // layout must contain both buttons.
            id = R.id.btnUploadFile;
            Button btnUploadFile = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnUploadFile == null) {
                break missingId;
            }
            id = R.id.noResumeLayout;
            LinearLayout noResumeLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (noResumeLayout == null) {
                break missingId;
            }
            id = R.id.btnUploadCv;
            Button btnUploadCv = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnUploadCv == null) {
                break missingId;
            }
            // Start of the education group: empty layout, add button, content layout, three
            // TextViews, edit and view-all Buttons, eight lookups in all.
            id = R.id.educationEmptyLayout;
            LinearLayout educationEmptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (educationEmptyLayout == null) {
                break missingId;
            }
            id = R.id.btnAddEducation;
            Button btnAddEducation = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnAddEducation == null) {
                break missingId;
            }
            id = R.id.educationLayout;
            LinearLayout educationLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (educationLayout == null) {
                break missingId;
            }
            id = R.id.schoolNameText;
            TextView schoolNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (schoolNameText == null) {
                break missingId;
            }
            id = R.id.qualificationText;
            TextView qualificationText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (qualificationText == null) {
                break missingId;
            }
            id = R.id.graduationDateText;
            TextView graduationDateText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (graduationDateText == null) {
                break missingId;
            }
            id = R.id.btnEditEducation;
            Button btnEditEducation = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditEducation == null) {
                break missingId;
            }
            id = R.id.btnViewAllEducation;
            Button btnViewAllEducation = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnViewAllEducation == null) {
                break missingId;
            }
            // Start of the experience group, which follows the education pattern with four
            // TextViews instead of three, nine lookups in all.
            id = R.id.experienceEmptyLayout;
            LinearLayout experienceEmptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (experienceEmptyLayout == null) {
                break missingId;
            }
            id = R.id.btnAddExperience;
            Button btnAddExperience = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnAddExperience == null) {
                break missingId;
            }
            id = R.id.experienceLayout;
            LinearLayout experienceLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (experienceLayout == null) {
                break missingId;
            }
            id = R.id.experienceTitleText;
            TextView experienceTitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (experienceTitleText == null) {
                break missingId;
            }
            id = R.id.experienceJobTitleText;
            TextView experienceJobTitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (experienceJobTitleText == null) {
                break missingId;
            }
            id = R.id.companyNameText;
            TextView companyNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }
            id = R.id.experienceDurationText;
            TextView experienceDurationText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (experienceDurationText == null) {
                break missingId;
            }
            id = R.id.btnEditExperience;
            Button btnEditExperience = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditExperience == null) {
                break missingId;
            }
            id = R.id.btnViewAllExperience;
            Button btnViewAllExperience = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnViewAllExperience == null) {
                break missingId;
            }
            // Start of the language group: empty layout, btnLanguage, content layout, RecyclerView
            // and edit Button.
            id = R.id.languageEmptyLayout;
            LinearLayout languageEmptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (languageEmptyLayout == null) {
                break missingId;
            }
            id = R.id.btnLanguage;
            Button btnLanguage = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }
            id = R.id.languageLayout;
            LinearLayout languageLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }
            // This RecyclerView must exist in the layout even though the binding gives it no
            // adapter or layout manager.
            id = R.id.languageRecycler;
            RecyclerView languageRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (languageRecycler == null) {
                break missingId;
            }
            id = R.id.btnEditLanguage;
            Button btnEditLanguage = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditLanguage == null) {
                break missingId;
            }
            // Start of the skill group, built the same way as the language group with its own
            // RecyclerView.
            id = R.id.skillEmptyLayout;
            LinearLayout skillEmptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (skillEmptyLayout == null) {
                break missingId;
            }
            id = R.id.btnSkill;
            Button btnSkill = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSkill == null) {
                break missingId;
            }
            id = R.id.skillLayout;
            LinearLayout skillLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (skillLayout == null) {
                break missingId;
            }
            id = R.id.skillRecycler;
            RecyclerView skillRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (skillRecycler == null) {
                break missingId;
            }
            id = R.id.btnEditSkill;
            Button btnEditSkill = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnEditSkill == null) {
                break missingId;
            }
            // Last lookup; reaching the constructor call below means none of the 56 lookups
            // returned null.
            id = R.id.tvDeleteAccount;
            TextView tvDeleteAccount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }
            // The argument order must mirror the constructor's parameter list exactly. The root is
            // cast to RelativeLayout, so a layout with a different root type fails here with
            // ClassCastException even after every child was found.
            return new FragmentSeekerProfileBinding(
                    (RelativeLayout) rootView,
                    btnDrawerMenu,
                    btnSettings,
                    delete_status_view,
                    profileImage,
                    nameLayout,
                    fullNameText,
                    noNameLayout,
                    btnProfileDetail,
                    btnEditProfile,
                    nationalityText,
                    locationText,
                    profileProgress,
                    progressText,
                    jobPrefEmpty,
                    btnBelriNex,
                    jobPrefContent,
                    jobTitleText,
                    jobTypeText,
                    salaryText,
                    preferredIndustriesText,
                    preferredCategoriesText,
                    btnEditBelriNex,
                    resumeLayout,
                    resumeFileNameText,
                    btnViewResume,
                    btnUploadFile,
                    noResumeLayout,
                    btnUploadCv,
                    educationEmptyLayout,
                    btnAddEducation,
                    educationLayout,
                    schoolNameText,
                    qualificationText,
                    graduationDateText,
                    btnEditEducation,
                    btnViewAllEducation,
                    experienceEmptyLayout,
                    btnAddExperience,
                    experienceLayout,
                    experienceTitleText,
                    experienceJobTitleText,
                    companyNameText,
                    experienceDurationText,
                    btnEditExperience,
                    btnViewAllExperience,
                    languageEmptyLayout,
                    btnLanguage,
                    languageLayout,
                    languageRecycler,
                    btnEditLanguage,
                    skillEmptyLayout,
                    btnSkill,
                    skillLayout,
                    skillRecycler,
                    btnEditSkill,
                    tvDeleteAccount);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException for an
        // id the resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no throws clause. A missing
        // view surfaces at inflate or bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
