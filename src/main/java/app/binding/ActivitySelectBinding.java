/*
 * Holds typed references to every view of the selection screen: a back image, a search field, an
 * empty-state layout with its message, and a series of lists, most of them declared right after a
 * LinearLayout of matching name. inflate produces the tree detached and optionally adds it to the
 * parent before calling bind. bind resolves thirty-nine children by id in field order and
 * constructs the binding only when all are found. The result is immutable; callers use getRoot for
 * the tree and the public fields to fill lists or show and hide containers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout activity_select.xml: the views its screen reads.
 */
public final class ActivitySelectBinding {
    public final RelativeLayout rootView;
    public final ImageView imgBack;
    /**
     * The field type is the framework android.widget.SearchView, so the view under edtSearch must
     * be that class or a subclass for the cast in bind to pass.
     */
    public final SearchView edtSearch;
    /**
     * emptyView and txtEmptyMessage are resolved independently from the root, so each must carry
     * its own id in the layout.
     */
    public final LinearLayout emptyView;
    public final TextView txtEmptyMessage;
    /**
     * From here on the fields alternate LinearLayout then RecyclerView, seventeen pairs in all,
     * with revRegions the one list declared without a LinearLayout before it.
     */
    public final LinearLayout jobCategoryView;
    public final RecyclerView revJobCategories;
    public final LinearLayout jobRoleView;
    public final RecyclerView revJobRole;
    public final LinearLayout jobLevelView;
    public final RecyclerView revJobLevel;
    public final LinearLayout industryView;
    public final RecyclerView revIndustries;
    /**
     * currencyView and revCurrency follow the same container-then-list pattern; bind checks them
     * in that order as the thirteenth and fourteenth lookups.
     */
    public final LinearLayout currencyView;
    public final RecyclerView revCurrency;
    public final LinearLayout qualificationView;
    public final RecyclerView revQualification;
    public final LinearLayout fieldOfStudyView;
    public final RecyclerView revFos;
    /**
     * No LinearLayout field is declared with this list, so any show or hide for it has to act on
     * revRegions itself.
     */
    public final RecyclerView revRegions;
    public final LinearLayout jobTypeView;
    public final RecyclerView revEmployementType;
    public final LinearLayout languageView;
    public final RecyclerView revLanguages;
    public final LinearLayout proficiencyView;
    public final RecyclerView revProficiency;
    public final LinearLayout skillView;
    public final RecyclerView revSkill;
    public final LinearLayout skillProfView;
    public final RecyclerView revSkillProf;
    public final LinearLayout townshipView;
    public final RecyclerView revTownship;
    /**
     * natView sits next to revCountry and nationalityView next to revNation. The two pairs are
     * distinct fields with distinct ids, so using one for the other compiles but targets a
     * different view.
     */
    public final LinearLayout natView;
    public final RecyclerView revCountry;
    public final LinearLayout empCountView;
    public final RecyclerView revEmpCount;
    public final LinearLayout noticePeriodView;
    public final RecyclerView revNoticePeriod;
    public final LinearLayout nationalityView;
    public final RecyclerView revNation;

    /**
     * Forty positional parameters in field order. Many share a type, so passing two LinearLayouts
     * or two RecyclerViews in swapped positions compiles and silently binds the wrong view, and
     * the call in bind must keep the same order.
     */
    public ActivitySelectBinding(
            RelativeLayout rootView,
            ImageView imgBack,
            SearchView edtSearch,
            LinearLayout emptyView,
            TextView txtEmptyMessage,
            LinearLayout jobCategoryView,
            RecyclerView revJobCategories,
            LinearLayout jobRoleView,
            RecyclerView revJobRole,
            LinearLayout jobLevelView,
            RecyclerView revJobLevel,
            LinearLayout industryView,
            RecyclerView revIndustries,
            LinearLayout currencyView,
            RecyclerView revCurrency,
            LinearLayout qualificationView,
            RecyclerView revQualification,
            LinearLayout fieldOfStudyView,
            RecyclerView revFos,
            RecyclerView revRegions,
            LinearLayout jobTypeView,
            RecyclerView revEmployementType,
            LinearLayout languageView,
            RecyclerView revLanguages,
            LinearLayout proficiencyView,
            RecyclerView revProficiency,
            LinearLayout skillView,
            RecyclerView revSkill,
            LinearLayout skillProfView,
            RecyclerView revSkillProf,
            LinearLayout townshipView,
            RecyclerView revTownship,
            LinearLayout natView,
            RecyclerView revCountry,
            LinearLayout empCountView,
            RecyclerView revEmpCount,
            LinearLayout noticePeriodView,
            RecyclerView revNoticePeriod,
            LinearLayout nationalityView,
            RecyclerView revNation) {
        // These are plain reference copies; no view is checked or altered, so a direct call with
        // null arguments builds a binding whose fields are null.
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.edtSearch = edtSearch;
        this.emptyView = emptyView;
        this.txtEmptyMessage = txtEmptyMessage;
        this.jobCategoryView = jobCategoryView;
        this.revJobCategories = revJobCategories;
        this.jobRoleView = jobRoleView;
        this.revJobRole = revJobRole;
        this.jobLevelView = jobLevelView;
        this.revJobLevel = revJobLevel;
        this.industryView = industryView;
        this.revIndustries = revIndustries;
        this.currencyView = currencyView;
        this.revCurrency = revCurrency;
        this.qualificationView = qualificationView;
        this.revQualification = revQualification;
        this.fieldOfStudyView = fieldOfStudyView;
        this.revFos = revFos;
        this.revRegions = revRegions;
        this.jobTypeView = jobTypeView;
        this.revEmployementType = revEmployementType;
        this.languageView = languageView;
        this.revLanguages = revLanguages;
        this.proficiencyView = proficiencyView;
        this.revProficiency = revProficiency;
        this.skillView = skillView;
        this.revSkill = revSkill;
        this.skillProfView = skillProfView;
        this.revSkillProf = revSkillProf;
        this.townshipView = townshipView;
        this.revTownship = revTownship;
        this.natView = natView;
        this.revCountry = revCountry;
        this.empCountView = empCountView;
        this.revEmpCount = revEmpCount;
        this.noticePeriodView = noticePeriodView;
        this.revNoticePeriod = revNoticePeriod;
        this.nationalityView = nationalityView;
        this.revNation = revNation;
    }

    /**
     * Returns the same RelativeLayout that bind cast from its argument, so it is the very tree
     * passed to bind.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params for the root from.
     */
    public static ActivitySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the flag only decides the explicit addView, which
        // needs a non-null parent when true. Passing a parent still lets the inflater build the
        // root's layout params from it.
        View root = inflater.inflate(R.layout.activity_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding all thirty-nine ids; the ids are checked first and
     * the type last.
     */
    public static ActivitySelectBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Each step
        // writes id first, so at the break id names the view that came back null.
        missingId: {
            // Order matters only for error reporting: with several views absent, the exception
            // names whichever comes first in this sequence.
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.edtSearch;
            // An element of another SearchView class, such as the appcompat one, does not extend
            // android.widget.SearchView and fails here with ClassCastException, not with the
            // missing-view message.
            SearchView edtSearch = (SearchView) ViewFinder.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }
            id = R.id.emptyView;
            // A view that exists under an id but has a different class throws ClassCastException
            // from the cast, before the null test runs; only an absent view reaches the break.
            LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.txtEmptyMessage;
            TextView txtEmptyMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (txtEmptyMessage == null) {
                break missingId;
            }
            id = R.id.jobCategoryView;
            LinearLayout jobCategoryView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobCategoryView == null) {
                break missingId;
            }
            // Each list is checked right after the container declared before it, so if both are
            // missing, the container's id is reported.
            id = R.id.revJobCategories;
            RecyclerView revJobCategories = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revJobCategories == null) {
                break missingId;
            }
            id = R.id.jobRoleView;
            LinearLayout jobRoleView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobRoleView == null) {
                break missingId;
            }
            id = R.id.revJobRole;
            RecyclerView revJobRole = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revJobRole == null) {
                break missingId;
            }
            id = R.id.jobLevelView;
            LinearLayout jobLevelView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobLevelView == null) {
                break missingId;
            }
            id = R.id.revJobLevel;
            RecyclerView revJobLevel = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revJobLevel == null) {
                break missingId;
            }
            id = R.id.industryView;
            LinearLayout industryView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (industryView == null) {
                break missingId;
            }
            id = R.id.revIndustries;
            RecyclerView revIndustries = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revIndustries == null) {
                break missingId;
            }
            id = R.id.currencyView;
            LinearLayout currencyView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (currencyView == null) {
                break missingId;
            }
            id = R.id.revCurrency;
            RecyclerView revCurrency = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revCurrency == null) {
                break missingId;
            }
            id = R.id.qualificationView;
            LinearLayout qualificationView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (qualificationView == null) {
                break missingId;
            }
            id = R.id.revQualification;
            RecyclerView revQualification = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revQualification == null) {
                break missingId;
            }
            id = R.id.fieldOfStudyView;
            LinearLayout fieldOfStudyView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (fieldOfStudyView == null) {
                break missingId;
            }
            id = R.id.revFos;
            RecyclerView revFos = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revFos == null) {
                break missingId;
            }
            // Worked example: if only revRegions is absent, the eighteen earlier lookups from
            // imgBack to revFos succeed, this one returns null, and the exception names revRegions
            // while no later view is checked.
            id = R.id.revRegions;
            RecyclerView revRegions = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revRegions == null) {
                break missingId;
            }
            id = R.id.jobTypeView;
            LinearLayout jobTypeView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobTypeView == null) {
                break missingId;
            }
            id = R.id.revEmployementType;
            RecyclerView revEmployementType = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revEmployementType == null) {
                break missingId;
            }
            id = R.id.languageView;
            LinearLayout languageView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (languageView == null) {
                break missingId;
            }
            id = R.id.revLanguages;
            RecyclerView revLanguages = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revLanguages == null) {
                break missingId;
            }
            // The lookups keep the same order as the fields, so when several views are missing,
            // the first one reported is the earliest declared.
            id = R.id.proficiencyView;
            LinearLayout proficiencyView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (proficiencyView == null) {
                break missingId;
            }
            id = R.id.revProficiency;
            RecyclerView revProficiency = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revProficiency == null) {
                break missingId;
            }
            id = R.id.skillView;
            LinearLayout skillView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (skillView == null) {
                break missingId;
            }
            id = R.id.revSkill;
            RecyclerView revSkill = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revSkill == null) {
                break missingId;
            }
            id = R.id.skillProfView;
            LinearLayout skillProfView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (skillProfView == null) {
                break missingId;
            }
            id = R.id.revSkillProf;
            RecyclerView revSkillProf = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revSkillProf == null) {
                break missingId;
            }
            id = R.id.townshipView;
            LinearLayout townshipView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (townshipView == null) {
                break missingId;
            }
            id = R.id.revTownship;
            RecyclerView revTownship = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revTownship == null) {
                break missingId;
            }
            // natView and revCountry are looked up by their own ids, separate from nationalityView
            // and revNation checked last, so all four ids must exist.
            id = R.id.natView;
            LinearLayout natView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (natView == null) {
                break missingId;
            }
            id = R.id.revCountry;
            RecyclerView revCountry = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revCountry == null) {
                break missingId;
            }
            id = R.id.empCountView;
            LinearLayout empCountView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (empCountView == null) {
                break missingId;
            }
            id = R.id.revEmpCount;
            RecyclerView revEmpCount = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revEmpCount == null) {
                break missingId;
            }
            id = R.id.noticePeriodView;
            LinearLayout noticePeriodView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (noticePeriodView == null) {
                break missingId;
            }
            id = R.id.revNoticePeriod;
            RecyclerView revNoticePeriod = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revNoticePeriod == null) {
                break missingId;
            }
            id = R.id.nationalityView;
            LinearLayout nationalityView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (nationalityView == null) {
                break missingId;
            }
            // revNation is the thirty-ninth and final lookup; getting past it means every child
            // was found.
            id = R.id.revNation;
            RecyclerView revNation = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (revNation == null) {
                break missingId;
            }
            // The cast of rootView to RelativeLayout happens only after all thirty-nine lookups
            // pass, so a root of another type fails with ClassCastException at this point.
            return new ActivitySelectBinding(
                    (RelativeLayout) rootView,
                    imgBack,
                    edtSearch,
                    emptyView,
                    txtEmptyMessage,
                    jobCategoryView,
                    revJobCategories,
                    jobRoleView,
                    revJobRole,
                    jobLevelView,
                    revJobLevel,
                    industryView,
                    revIndustries,
                    currencyView,
                    revCurrency,
                    qualificationView,
                    revQualification,
                    fieldOfStudyView,
                    revFos,
                    revRegions,
                    jobTypeView,
                    revEmployementType,
                    languageView,
                    revLanguages,
                    proficiencyView,
                    revProficiency,
                    skillView,
                    revSkill,
                    skillProfView,
                    revSkillProf,
                    townshipView,
                    revTownship,
                    natView,
                    revCountry,
                    empCountView,
                    revEmpCount,
                    noticePeriodView,
                    revNoticePeriod,
                    nationalityView,
                    revNation);
        }
        // getResourceName returns the package:id/name form, so a missing revNation gives a message
        // ending in id/revNation. The exception type is NullPointerException even though no null
        // was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
