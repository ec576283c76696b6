/*
 * Gives callers typed references to the views of the posted-job overview layout, so they can fill
 * them without looking up views themselves. An instance comes from inflate, which inflates
 * activity_posted_job_overview and passes the root to bind, or from calling bind on a root that
 * already exists. bind looks up each expected id in a fixed order. It keeps the views that have a
 * field and only checks that the others exist. The first lookup that gives null stops the search
 * and is reported as a NullPointerException naming that id. After construction the instance holds
 * only these final references and does not change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the posted-job overview: the applicant stages, their charts and the job detail.
 */
public final class EvroRoBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout, and it does
     * so only after all child lookups have succeeded.
     */
    public final RelativeLayout rootView;
    public final AAChartView aaChartView;
    /**
     * Bound to R.id.ivBack, an ImageView, even though the other tabN fields are stage rows.
     */
    public final ImageView tab0;
    public final PieChart pieChart;
    /**
     * The tab fields map to stage rows by number, not by declaration order: tab1 is rlApplyApp,
     * tab2 rlCandidate, tab3 rlPreScreen, tab4 rlConsidering, tab5 rlShortListed, tab6
     * rlInterview, tab7 rlHired and tab8 rlNotSuitable.
     */
    public final RelativeLayout tab1;
    public final RelativeLayout tab2;
    public final RelativeLayout tab4;
    public final RelativeLayout tab7;
    public final RelativeLayout tab6;
    /**
     * Bound to R.id.rlLineChart.
     */
    public final RelativeLayout areaChartLayout;
    public final RelativeLayout tab8;
    /**
     * Bound to R.id.rlPieChart, not to the PieChart itself.
     */
    public final RelativeLayout analysisLayout;
    public final RelativeLayout tab3;
    public final RelativeLayout tab5;
    /**
     * Bound to R.id.tvApplyNum. The other stages follow a pattern: the Summary field takes the
     * short id (tvCan, tvCon, tvHire, tvInt, tvNot, tvPre, tvShort) and the Count field takes the
     * matching Num id.
     */
    public final TextView tvAppliedCount;
    public final TextView tvCandidateSummary;
    public final TextView tvCandidateCount;
    public final TextView tvConsideringSummary;
    public final TextView tvConsideringCount;
    /**
     * Bound to R.id.tvExpiredData. The id is spelled Data, and so is the one behind tvPostedDate.
     */
    public final TextView tvExpiredDate;
    public final TextView tvHiredSummary;
    public final TextView tvHiredCount;
    public final TextView tvInterviewSummary;
    public final TextView tvInterviewCount;
    public final TextView tvJobDescription;
    /**
     * Bound to R.id.tvJobLevel. The field named tvEmploymentType is the one bound to
     * R.id.tvJobType.
     */
    public final TextView tvEmploymentTypeHeader;
    public final TextView tvJobOffers;
    public final TextView tvJobSpecification;
    public final TextView tvJobTitle;
    public final TextView tvEmploymentType;
    /**
     * Bound to R.id.tvLocation.
     */
    public final TextView tvRegion;
    /**
     * Bound to R.id.tvMinQualification.
     */
    public final TextView tvQualifications;
    public final TextView tvNotSuitableSummary;
    public final TextView tvNotSuitableCount;
    public final TextView tvPostedDate;
    /**
     * Bound to R.id.tvPostedJobTitle, a different view from tvJobTitle.
     */
    public final TextView tvJobTitleHeader;
    public final TextView tvPrescreenSummary;
    public final TextView tvPrescreenCount;
    public final TextView tvShortlistSummary;
    public final TextView tvShortlistCount;
    /**
     * This field and the next break the Summary/Count pattern: tvAppliedSummary is
     * R.id.tvTotalApplyNumber and tvAppliedTotal is R.id.tvTotalCandidate.
     */
    public final TextView tvAppliedSummary;
    public final TextView tvAppliedTotal;
    /**
     * Bound to R.id.tvViewNumber. R.id.tvViews is only checked for presence.
     */
    public final TextView tvViewCount;

    /**
     * Stores each reference as given, with no null checks. Many parameters share a type, so the
     * argument list at the end of bind must follow this order exactly: a swap would still compile
     * but would put the wrong view in a field.
     */
    public EvroRoBinding(RelativeLayout rootView, AAChartView aaChartView, ImageView tab0, PieChart pieChart, RelativeLayout tab1, RelativeLayout tab2, RelativeLayout tab4, RelativeLayout tab7, RelativeLayout tab6, RelativeLayout areaChartLayout, RelativeLayout tab8, RelativeLayout analysisLayout, RelativeLayout tab3, RelativeLayout tab5, TextView tvAppliedCount, TextView tvCandidateSummary, TextView tvCandidateCount, TextView tvConsideringSummary, TextView tvConsideringCount, TextView tvExpiredDate, TextView tvHiredSummary, TextView tvHiredCount, TextView tvInterviewSummary, TextView tvInterviewCount, TextView tvJobDescription, TextView tvEmploymentTypeHeader, TextView tvJobOffers, TextView tvJobSpecification, TextView tvJobTitle, TextView tvEmploymentType, TextView tvRegion, TextView tvQualifications, TextView tvNotSuitableSummary, TextView tvNotSuitableCount, TextView tvPostedDate, TextView tvJobTitleHeader, TextView tvPrescreenSummary, TextView tvPrescreenCount, TextView tvShortlistSummary, TextView tvShortlistCount, TextView tvAppliedSummary, TextView tvAppliedTotal, TextView tvViewCount) {
        this.rootView = rootView;
        this.aaChartView = aaChartView;
        this.tab0 = tab0;
        this.pieChart = pieChart;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab4 = tab4;
        this.tab7 = tab7;
        this.tab6 = tab6;
        this.areaChartLayout = areaChartLayout;
        this.tab8 = tab8;
        this.analysisLayout = analysisLayout;
        this.tab3 = tab3;
        this.tab5 = tab5;
        this.tvAppliedCount = tvAppliedCount;
        this.tvCandidateSummary = tvCandidateSummary;
        this.tvCandidateCount = tvCandidateCount;
        this.tvConsideringSummary = tvConsideringSummary;
        this.tvConsideringCount = tvConsideringCount;
        this.tvExpiredDate = tvExpiredDate;
        this.tvHiredSummary = tvHiredSummary;
        this.tvHiredCount = tvHiredCount;
        this.tvInterviewSummary = tvInterviewSummary;
        this.tvInterviewCount = tvInterviewCount;
        this.tvJobDescription = tvJobDescription;
        this.tvEmploymentTypeHeader = tvEmploymentTypeHeader;
        this.tvJobOffers = tvJobOffers;
        this.tvJobSpecification = tvJobSpecification;
        this.tvJobTitle = tvJobTitle;
        this.tvEmploymentType = tvEmploymentType;
        this.tvRegion = tvRegion;
        this.tvQualifications = tvQualifications;
        this.tvNotSuitableSummary = tvNotSuitableSummary;
        this.tvNotSuitableCount = tvNotSuitableCount;
        this.tvPostedDate = tvPostedDate;
        this.tvJobTitleHeader = tvJobTitleHeader;
        this.tvPrescreenSummary = tvPrescreenSummary;
        this.tvPrescreenCount = tvPrescreenCount;
        this.tvShortlistSummary = tvShortlistSummary;
        this.tvShortlistCount = tvShortlistCount;
        this.tvAppliedSummary = tvAppliedSummary;
        this.tvAppliedTotal = tvAppliedTotal;
        this.tvViewCount = tvViewCount;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's XML layout_* attributes are then not resolved against
     * any container, and nothing is attached.
     */
    public static EvroRoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach even when attachToParent is true. Attaching would make
     * inflate return the parent, and bind must get the inflated root instead, so the view is added
     * by hand. If attachToParent is true and parent is null, addView throws NullPointerException.
     */
    public static EvroRoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_posted_job_overview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after addView. If an id is missing, the view stays attached to parent when
        // the exception is thrown.
        return bind(view);
    }

    /**
     * Works in one pass in the order written here. When several ids are missing, that order
     * decides which one is reported.
     */
    public static EvroRoBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        // Each failed check breaks out of this labelled block and skips the return. Control
        // reaches the throw below only after a lookup has returned null.
        missingId: {
            id = R.id.aa_chart_view;
            // The cast comes before the null check. A view with this id but a different class
            // throws ClassCastException, not the missing-view error.
            AAChartView aaChartView = (AAChartView) ViewFinder.findChildViewById(rootView, id);
            if (aaChartView == null) {
                break missingId;
            }
            // Ids with no field, such as appbar, clMain and collapsingToolbarLayout, are still
            // required. Removing one from the layout makes bind fail even though nothing here
            // keeps that view.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clMain;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView tab0 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (tab0 == null) {
                break missingId;
            }
            // Example: if the layout lacks ivView, the five lookups before it succeed and id is
            // left at R.id.ivView. The break then jumps to the throw, and the message ends with
            // the resource name of ivView.
            id = R.id.ivView;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivViewTotal;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llFirst;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llSecond;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llThird;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llTotalApplies;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llViews;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nsv;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pieChart;
            PieChart pieChart = (PieChart) ViewFinder.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.rlApplyApp;
            // From here on, the stage rows are read. Each local variable is named after the field
            // it fills, not after its id.
            RelativeLayout tab1 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }
            id = R.id.rlBlank;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlCandidate;
            RelativeLayout tab2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }
            id = R.id.rlConsidering;
            RelativeLayout tab4 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }
            id = R.id.rlDetail;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlHired;
            RelativeLayout tab7 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab7 == null) {
                break missingId;
            }
            id = R.id.rlInterview;
            RelativeLayout tab6 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab6 == null) {
                break missingId;
            }
            // Fills areaChartLayout.
            id = R.id.rlLineChart;
            RelativeLayout areaChartLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (areaChartLayout == null) {
                break missingId;
            }
            id = R.id.rlNotSuitable;
            RelativeLayout tab8 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab8 == null) {
                break missingId;
            }
            id = R.id.rlPieChart;
            // Fills analysisLayout.
            RelativeLayout analysisLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (analysisLayout == null) {
                break missingId;
            }
            id = R.id.rlPreScreen;
            RelativeLayout tab3 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }
            id = R.id.rlReport;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlShortListed;
            RelativeLayout tab5 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (tab5 == null) {
                break missingId;
            }
            id = R.id.rlTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvApply;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvApplyNum;
            TextView tvAppliedCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAppliedCount == null) {
                break missingId;
            }
            // Each stage has four ids: a short one, a Lbl one, a full-name one and a Num one. Only
            // the short and Num views are kept, and the other two are only checked for presence.
            id = R.id.tvCan;
            TextView tvCandidateSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCandidateSummary == null) {
                break missingId;
            }
            id = R.id.tvCanLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvCandidate;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvCandidateNum;
            TextView tvCandidateCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCandidateCount == null) {
                break missingId;
            }
            id = R.id.tvCon;
            TextView tvConsideringSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvConsideringSummary == null) {
                break missingId;
            }
            id = R.id.tvConLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvConsidering;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvConsideringNum;
            TextView tvConsideringCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvConsideringCount == null) {
                break missingId;
            }
            // Fills tvExpiredDate. R.id.tvExpiredDateTitle next is only checked.
            id = R.id.tvExpiredData;
            TextView tvExpiredDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvExpiredDate == null) {
                break missingId;
            }
            id = R.id.tvExpiredDateTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHire;
            TextView tvHiredSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHiredSummary == null) {
                break missingId;
            }
            id = R.id.tvHireLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHired;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHiredNum;
            TextView tvHiredCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHiredCount == null) {
                break missingId;
            }
            id = R.id.tvInt;
            TextView tvInterviewSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvInterviewSummary == null) {
                break missingId;
            }
            id = R.id.tvIntLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvInterview;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvInterviewNum;
            TextView tvInterviewCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvInterviewCount == null) {
                break missingId;
            }
            id = R.id.tvJobDesc;
            TextView tvJobDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobDescription == null) {
                break missingId;
            }
            id = R.id.tvJobDescTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobDetail;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Fills tvEmploymentTypeHeader, while R.id.tvJobType further on fills
            // tvEmploymentType.
            id = R.id.tvJobLevel;
            TextView tvEmploymentTypeHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmploymentTypeHeader == null) {
                break missingId;
            }
            id = R.id.tvJobLevelTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobMinQualificationTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobOffer;
            TextView tvJobOffers = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobOffers == null) {
                break missingId;
            }
            id = R.id.tvJobOfferTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobSpec;
            TextView tvJobSpecification = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobSpecification == null) {
                break missingId;
            }
            id = R.id.tvJobSpecTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            TextView tvJobTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }
            id = R.id.tvJobType;
            TextView tvEmploymentType = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmploymentType == null) {
                break missingId;
            }
            id = R.id.tvJobTypeTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Fills tvRegion.
            id = R.id.tvLocation;
            TextView tvRegion = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }
            id = R.id.tvLocationTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvMinQualification;
            TextView tvQualifications = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvQualifications == null) {
                break missingId;
            }
            id = R.id.tvNot;
            TextView tvNotSuitableSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNotSuitableSummary == null) {
                break missingId;
            }
            id = R.id.tvNotLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNotSuitable;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNotSuitableNum;
            TextView tvNotSuitableCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNotSuitableCount == null) {
                break missingId;
            }
            id = R.id.tvPieTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPostedData;
            TextView tvPostedDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPostedDate == null) {
                break missingId;
            }
            id = R.id.tvPostedDateTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Fills tvJobTitleHeader.
            id = R.id.tvPostedJobTitle;
            TextView tvJobTitleHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobTitleHeader == null) {
                break missingId;
            }
            id = R.id.tvPre;
            TextView tvPrescreenSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPrescreenSummary == null) {
                break missingId;
            }
            id = R.id.tvPreLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPreScreen;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPreScreenNum;
            TextView tvPrescreenCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPrescreenCount == null) {
                break missingId;
            }
            id = R.id.tvShort;
            TextView tvShortlistSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvShortlistSummary == null) {
                break missingId;
            }
            id = R.id.tvShortLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvShortListed;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvShortListedNum;
            TextView tvShortlistCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvShortlistCount == null) {
                break missingId;
            }
            id = R.id.tvTotalApply;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Fills tvAppliedSummary, and R.id.tvTotalCandidate below fills tvAppliedTotal.
            id = R.id.tvTotalApplyNumber;
            TextView tvAppliedSummary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAppliedSummary == null) {
                break missingId;
            }
            id = R.id.tvTotalCandidate;
            TextView tvAppliedTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAppliedTotal == null) {
                break missingId;
            }
            id = R.id.tvTotalCandidateLbl;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvViewNumber;
            TextView tvViewCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }
            // Last check. Once it passes, every required view has been found.
            id = R.id.tvViews;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root is cast only here, after every child lookup. A root of another class
            // therefore raises ClassCastException only when all ids are present.
            return new EvroRoBinding((RelativeLayout) rootView, aaChartView, tab0, pieChart, tab1, tab2, tab4, tab7, tab6, areaChartLayout, tab8, analysisLayout, tab3, tab5, tvAppliedCount, tvCandidateSummary, tvCandidateCount, tvConsideringSummary, tvConsideringCount, tvExpiredDate, tvHiredSummary, tvHiredCount, tvInterviewSummary, tvInterviewCount, tvJobDescription, tvEmploymentTypeHeader, tvJobOffers, tvJobSpecification, tvJobTitle, tvEmploymentType, tvRegion, tvQualifications, tvNotSuitableSummary, tvNotSuitableCount, tvPostedDate, tvJobTitleHeader, tvPrescreenSummary, tvPrescreenCount, tvShortlistSummary, tvShortlistCount, tvAppliedSummary, tvAppliedTotal, tvViewCount);
        }
        // Reached only through a break, with id still holding the id that failed. getResourceName
        // returns the full package:type/entry name. The local missingId can share its name with
        // the label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
