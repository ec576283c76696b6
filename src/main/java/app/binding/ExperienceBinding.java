/*
 * Binds the views of one work-experience list row from layout item_show_expericence. A row is
 * built either by inflate, which inflates the layout and passes the root to bind, or by bind on an
 * existing root. bind looks up each id in order, keeping the views that get a field and only
 * checking that the title labels exist. The first id missing stops binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Row of the seeker's work experience list, with edit and delete icons.
 */
public final class ExperienceBinding {
    public final RelativeLayout rootView;
    /**
     * Bound to R.id.ivDelete. editView below is R.id.ivEdit.
     */
    public final ImageView deleteView;
    public final ImageView editView;
    public final TextView companyTextView;
    public final TextView dateTextView;
    public final TextView descriptionTextView;
    public final TextView industryTextView;
    public final TextView jobTitleTextView;
    /**
     * Bound to R.id.tvMonthlySalary.
     */
    public final TextView salaryTextView;
    public final TextView roleTextView;
    /**
     * Bound to R.id.tvState.
     */
    public final TextView statusTextView;

    /**
     * Stores references without checks. bind calls it only after every lookup has succeeded.
     */
    public ExperienceBinding(RelativeLayout rootView, ImageView deleteView, ImageView editView, TextView companyTextView, TextView dateTextView, TextView descriptionTextView, TextView industryTextView, TextView jobTitleTextView, TextView salaryTextView, TextView roleTextView, TextView statusTextView) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.editView = editView;
        this.companyTextView = companyTextView;
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
        this.industryTextView = industryTextView;
        this.jobTitleTextView = jobTitleTextView;
        this.salaryTextView = salaryTextView;
        this.roleTextView = roleTextView;
        this.statusTextView = statusTextView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach the view itself, so bind receives the row root and not the
     * parent. A null parent with attachToParent true throws at addView.
     */
    public static ExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_show_expericence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExperienceBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A break skips the return and lands on the throw, with id holding the id that was not
        // found.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.tvCompany;
            TextView tvCompany = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvIndustry;
            TextView tvIndustry = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvIndustry == null) {
                break missingId;
            }
            // R.id.tvIndustryTitle, tvMonthlySalaryTitle and tvRoleTitle have no field, but bind
            // still fails if any one is absent.
            id = R.id.tvIndustryTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            TextView tvJobTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }
            id = R.id.tvMonthlySalary;
            TextView tvMonthlySalary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvMonthlySalary == null) {
                break missingId;
            }
            id = R.id.tvMonthlySalaryTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvRole;
            TextView tvRole = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }
            id = R.id.tvRoleTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvState;
            TextView tvState = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after all lookups, so a root of another
            // class throws ClassCastException here.
            return new ExperienceBinding((RelativeLayout) rootView, ivDelete, ivEdit, tvCompany, tvDate, tvDesc, tvIndustry, tvJobTitle, tvMonthlySalary, tvRole, tvState);
        }
        // getResourceName gives the full package:type/entry name for the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
