/*
 * Wraps the inflated employer dashboard layout, exposing the visitor chart and its container, the
 * menu and settings images, the posted-jobs panel, a list and three count text views. inflate
 * inflates R.layout.fragemnt_employer_dashboard and gives the root to bind. bind checks nineteen
 * ids in a fixed order. Nine views are stored; ten others, namely labels, several RelativeLayout
 * panels, the header and title text and a plain view, only have to be present. The first missing
 * id stops the walk and is named in a NullPointerException, while a view of an unexpected class
 * fails its cast instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Employer dashboard (layout fragemnt_employer_dashboard), constructed in ViewBindingFactory
 * order.
 */
public final class EmployerDashboardBinding {
    public final RelativeLayout rootView;
    /**
     * An AAChartView from the imported aachartcreator package, bound from R.id.aa_chart_view.
     */
    public final AAChartView visitorChart;
    public final ImageView menuButton;
    public final ImageView settingsButton;
    /**
     * Bound from R.id.rlLineChart.
     */
    public final RelativeLayout visitorChartContainer;
    /**
     * Bound from R.id.rlTotalJobPost. It is a layout panel rather than a Button, so any click
     * handling is set on the layout.
     */
    public final RelativeLayout postedJobsButton;
    /**
     * Bound from R.id.rvTopJob.
     */
    public final RecyclerView categoryRecycler;
    /**
     * The three count fields come from R.id.tvButtonClick, R.id.tvNewFollower and
     * R.id.tvTotalJobInfo respectively, not from ids that match their names.
     */
    public final TextView clickAwayCountText;
    public final TextView followerCountText;
    public final TextView jobPostCountText;

    /**
     * Takes ten parameters with the root first. bind supplies them in this order, which differs
     * from the order of its lookups.
     */
    public EmployerDashboardBinding(RelativeLayout rootView, AAChartView visitorChart, ImageView menuButton, ImageView settingsButton, RelativeLayout visitorChartContainer, RelativeLayout postedJobsButton, RecyclerView categoryRecycler, TextView clickAwayCountText, TextView followerCountText, TextView jobPostCountText) {
        this.rootView = rootView;
        this.visitorChart = visitorChart;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.visitorChartContainer = visitorChartContainer;
        this.postedJobsButton = postedJobsButton;
        this.categoryRecycler = categoryRecycler;
        this.clickAwayCountText = clickAwayCountText;
        this.followerCountText = followerCountText;
        this.jobPostCountText = jobPostCountText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployerDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployerDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root. When attachToParent is
        // true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.fragemnt_employer_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerDashboardBinding bind(View rootView) {
        // Keeps the id of the lookup in progress, so the exception after the block names the view
        // that was missing.
        int id;
        missingId: {
            // The chart is looked up first, so when the chart view is absent from the layout, its
            // id is the one reported.
            id = R.id.aa_chart_view;
            AAChartView visitorChart = (AAChartView) ViewFinder.findChildViewById(rootView, id);
            if (visitorChart == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingsButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.lblButtonClick;
            // The three lbl text views are presence checks: the layout must contain them, but the
            // lookup results are dropped.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblNewFollower;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblTotalJobPost;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlButtonClick;
            // Of the RelativeLayout panels, only R.id.rlLineChart and R.id.rlTotalJobPost are
            // kept; R.id.rlButtonClick, R.id.rlHeader, R.id.rlNewFollower and R.id.rlTopJob are
            // checked and discarded.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlLineChart;
            RelativeLayout visitorChartContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (visitorChartContainer == null) {
                break missingId;
            }
            id = R.id.rlNewFollower;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlTopJob;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlTotalJobPost;
            RelativeLayout postedJobsButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (postedJobsButton == null) {
                break missingId;
            }
            id = R.id.rvTopJob;
            RecyclerView categoryRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (categoryRecycler == null) {
                break missingId;
            }
            id = R.id.tvButtonClick;
            TextView clickAwayCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (clickAwayCountText == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            // The header and top-title text views are required but not stored.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNewFollower;
            TextView followerCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (followerCountText == null) {
                break missingId;
            }
            id = R.id.tvTopTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTotalJobInfo;
            TextView jobPostCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobPostCountText == null) {
                break missingId;
            }
            id = R.id.view;
            // The cast to View changes nothing here; only the presence of R.id.view is required.
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Passes the nine stored views in constructor order, which runs chart, images, panels,
            // list and then the three counts.
            return new EmployerDashboardBinding((RelativeLayout) rootView, visitorChart, menuButton, settingsButton, visitorChartContainer, postedJobsButton, categoryRecycler, clickAwayCountText, followerCountText, jobPostCountText);
        }
        // Resolves the failed id to its resource name for the NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
