package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * One binding for two rows, one constructor each: the seeker's applied job card (item_applied_job)
 * and a work experience of an applicant's profile (item_applicant_exp_lists). The fields of the
 * other row stay null.
 */
public final class ApplicantExpBinding {
    public final View rootView;

    // Applied job card
    public final ImageView logoImageView;
    public final TextView applicantCountTextView;
    public final TextView companyNameTextView;
    /** The "compare with the other applicants" link, shown only when others applied. */
    public final TextView applicantsView;
    public final TextView appliedDateTextView;
    public final TextView jobTitleTextView;
    public final TextView viewCountTextView;
    public final TextView stateTextView;

    // Work experience row
    public final TextView tvCompany;
    public final TextView tvDate;
    public final TextView tvIndustry;
    public final TextView lblIndustry;
    public final TextView tvJobTitle;
    public final TextView tvReference;
    public final TextView tvJobRole;
    public final TextView lblJobRole;
    public final TextView tvSalary;
    public final TextView lblSalary;

    /** The applied job card; ivReceive, ivState and view are its icons and divider. */
    public ApplicantExpBinding(CardView rootView, ImageView ivProfile, ImageView ivReceive, ImageView ivState,
                               TextView tvApplicant, TextView tvCompanyTitle, TextView tvCompare, TextView tvDate,
                               TextView tvJobTitle, TextView tvReceive, TextView tvState, View view) {
        this.rootView = rootView;
        this.logoImageView = ivProfile;
        this.applicantCountTextView = tvApplicant;
        this.companyNameTextView = tvCompanyTitle;
        this.applicantsView = tvCompare;
        this.appliedDateTextView = tvDate;
        this.jobTitleTextView = tvJobTitle;
        this.viewCountTextView = tvReceive;
        this.stateTextView = tvState;
        this.tvCompany = null;
        this.tvDate = null;
        this.tvIndustry = null;
        this.lblIndustry = null;
        this.tvJobTitle = null;
        this.tvReference = null;
        this.tvJobRole = null;
        this.lblJobRole = null;
        this.tvSalary = null;
        this.lblSalary = null;
    }

    /** The work experience row; tvReferenceTitle is the reference's caption, always shown. */
    public ApplicantExpBinding(RelativeLayout rootView, TextView tvCompany, TextView tvDate, TextView tvIndustry,
                               TextView tvIndustryTitle, TextView tvJobTitle, TextView tvReference,
                               TextView tvReferenceTitle, TextView tvRole, TextView tvRoleTitle, TextView tvSalary,
                               TextView tvSalaryTitle) {
        this.rootView = rootView;
        this.logoImageView = null;
        this.applicantCountTextView = null;
        this.companyNameTextView = null;
        this.applicantsView = null;
        this.appliedDateTextView = null;
        this.jobTitleTextView = null;
        this.viewCountTextView = null;
        this.stateTextView = null;
        this.tvCompany = tvCompany;
        this.tvDate = tvDate;
        this.tvIndustry = tvIndustry;
        this.lblIndustry = tvIndustryTitle;
        this.tvJobTitle = tvJobTitle;
        this.tvReference = tvReference;
        this.tvJobRole = tvRole;
        this.lblJobRole = tvRoleTitle;
        this.tvSalary = tvSalary;
        this.lblSalary = tvSalaryTitle;
    }

    public View getRoot() {
        return rootView;
    }
}
