/*
 * Builds the view holder of the work-experience form from seeker_work_experience.xml. Either
 * inflate method creates the layout and hands its root to bind, which looks up each required child
 * by id in a fixed order and passes them all to the constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a binding never holds a null view.
 * The getters only expose some fields under second names; no view is changed here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout seeker_work_experience.xml: the views its screen reads.
 */
public final class SeekerWorkExperienceBinding {
    /**
     * The layout's root; bind casts it to RelativeLayout, so the layout's top element must be one.
     */
    public final RelativeLayout rootView;
    public final Button btnBack;
    public final Button btnClose;
    public final EditText etJobTitle;
    public final EditText etCompany;
    public final TextView textJobCategory;
    public final TextView textJobRole;
    public final TextView textJobLevel;
    public final TextView textIndustry;
    public final TextView tvStartDate;
    public final Switch switchCurrent;
    public final LinearLayout layoutEmployment;
    public final TextView tvEndDate;
    public final LinearLayout layoutSalaryInfo;
    public final TextView textCurrency;
    public final EditText etSalary;
    public final Switch switchHideSalary;
    public final LinearLayout layoutNoticeInfo;
    public final TextView textNoticePeriod;
    public final TextView textDescription;
    public final TextView textReference;
    public final Button btnSubmit;

    /**
     * Stores the views exactly as given; bind is the path that checks none is null before calling
     * it.
     */
    public SeekerWorkExperienceBinding(
            RelativeLayout rootView,
            Button btnBack,
            Button btnClose,
            EditText etJobTitle,
            EditText etCompany,
            TextView textJobCategory,
            TextView textJobRole,
            TextView textJobLevel,
            TextView textIndustry,
            TextView tvStartDate,
            Switch switchCurrent,
            LinearLayout layoutEmployment,
            TextView tvEndDate,
            LinearLayout layoutSalaryInfo,
            TextView textCurrency,
            EditText etSalary,
            Switch switchHideSalary,
            LinearLayout layoutNoticeInfo,
            TextView textNoticePeriod,
            TextView textDescription,
            TextView textReference,
            Button btnSubmit) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.etJobTitle = etJobTitle;
        this.etCompany = etCompany;
        this.textJobCategory = textJobCategory;
        this.textJobRole = textJobRole;
        this.textJobLevel = textJobLevel;
        this.textIndustry = textIndustry;
        this.tvStartDate = tvStartDate;
        this.switchCurrent = switchCurrent;
        this.layoutEmployment = layoutEmployment;
        this.tvEndDate = tvEndDate;
        this.layoutSalaryInfo = layoutSalaryInfo;
        this.textCurrency = textCurrency;
        this.etSalary = etSalary;
        this.switchHideSalary = switchHideSalary;
        this.layoutNoticeInfo = layoutNoticeInfo;
        this.textNoticePeriod = textNoticePeriod;
        this.textDescription = textDescription;
        this.textReference = textReference;
        this.btnSubmit = btnSubmit;
    }

    /**
     * The root to hand to setContentView or to return from a fragment's onCreateView.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** tvStartDate, by the name other classes of its screen use. */
    public TextView getTextStartDate() {
        return tvStartDate;
    }

    /** tvEndDate, by the name other classes of its screen use. */
    public TextView getTextEndDate() {
        return tvEndDate;
    }

    /** textJobCategory, by the name other classes of its screen use. */
    public TextView getTvJobCategory() {
        return textJobCategory;
    }

    /** textJobRole, by the name other classes of its screen use. */
    public TextView getTvJobRole() {
        return textJobRole;
    }

    /** textJobLevel, by the name other classes of its screen use. */
    public TextView getTvJobLevel() {
        return textJobLevel;
    }

    /** textIndustry, by the name other classes of its screen use. */
    public TextView getTvIndustry() {
        return textIndustry;
    }

    /** textCurrency, by the name other classes of its screen use. */
    public TextView getTvCurrency() {
        return textCurrency;
    }

    /** textNoticePeriod, by the name other classes of its screen use. */
    public TextView getTvNoticePeriod() {
        return textNoticePeriod;
    }

    /** etCompany, by the name other classes of its screen use. */
    public EditText getEtCompanyName() {
        return etCompany;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build the root's layout params from, so the
     * root's layout_width and layout_height attributes are not applied until the root is added
     * somewhere.
     */
    public static SeekerWorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to inflate so that the root's layout params are built for it.
     */
    public static SeekerWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root below if asked, so that root is
        // always the layout's own top view and not the parent, which bind needs for its lookups
        // and its cast.
        View root = inflater.inflate(R.layout.seeker_work_experience, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView fails here.
            parent.addView(root);
        }
        // Everything after inflating is shared with callers that already hold an inflated root.
        return bind(root);
    }

    /**
     * Checks the views in the order the fields are declared; the first one missing ends the
     * search.
     */
    public static SeekerWorkExperienceBinding bind(View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was
        // missing.
        int id;
        // A break leaves this block and skips the return at its end. For example, if etCompany is
        // absent, the break happens while id is R.id.etCompany, and the exception names that
        // resource.
        missingId: {
            id = R.id.btnBack;
            // Each result is cast to the field's type, so a view with the right id but another
            // class throws a ClassCastException here; a null result counts as missing.
            Button btnBack = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnClose;
            Button btnClose = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.etJobTitle;
            EditText etJobTitle = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etJobTitle == null) {
                break missingId;
            }
            id = R.id.etCompany;
            EditText etCompany = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etCompany == null) {
                break missingId;
            }
            id = R.id.textJobCategory;
            TextView textJobCategory = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textJobCategory == null) {
                break missingId;
            }
            id = R.id.textJobRole;
            TextView textJobRole = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textJobRole == null) {
                break missingId;
            }
            id = R.id.textJobLevel;
            TextView textJobLevel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textJobLevel == null) {
                break missingId;
            }
            id = R.id.textIndustry;
            TextView textIndustry = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textIndustry == null) {
                break missingId;
            }
            id = R.id.tvStartDate;
            TextView tvStartDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }
            id = R.id.switchCurrent;
            // The two switches and the three LinearLayout sections are bound like the text fields;
            // their required type is Switch or LinearLayout.
            Switch switchCurrent = (Switch) ViewFinder.findChildViewById(rootView, id);
            if (switchCurrent == null) {
                break missingId;
            }
            id = R.id.layoutEmployment;
            LinearLayout layoutEmployment = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutEmployment == null) {
                break missingId;
            }
            id = R.id.tvEndDate;
            TextView tvEndDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }
            id = R.id.layoutSalaryInfo;
            LinearLayout layoutSalaryInfo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutSalaryInfo == null) {
                break missingId;
            }
            id = R.id.textCurrency;
            TextView textCurrency = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textCurrency == null) {
                break missingId;
            }
            id = R.id.etSalary;
            EditText etSalary = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etSalary == null) {
                break missingId;
            }
            id = R.id.switchHideSalary;
            Switch switchHideSalary = (Switch) ViewFinder.findChildViewById(rootView, id);
            if (switchHideSalary == null) {
                break missingId;
            }
            id = R.id.layoutNoticeInfo;
            LinearLayout layoutNoticeInfo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutNoticeInfo == null) {
                break missingId;
            }
            id = R.id.textNoticePeriod;
            TextView textNoticePeriod = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textNoticePeriod == null) {
                break missingId;
            }
            id = R.id.textDescription;
            TextView textDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.textReference;
            TextView textReference = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textReference == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only when all 21 child lookups succeeded; the root itself is passed, cast to
            // RelativeLayout.
            return new SeekerWorkExperienceBinding(
                    (RelativeLayout) rootView,
                    btnBack,
                    btnClose,
                    etJobTitle,
                    etCompany,
                    textJobCategory,
                    textJobRole,
                    textJobLevel,
                    textIndustry,
                    tvStartDate,
                    switchCurrent,
                    layoutEmployment,
                    tvEndDate,
                    layoutSalaryInfo,
                    textCurrency,
                    etSalary,
                    switchHideSalary,
                    layoutNoticeInfo,
                    textNoticePeriod,
                    textDescription,
                    textReference,
                    btnSubmit);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the missing id, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The screen cannot run without any of these views, so a missing one fails at binding time
        // instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
