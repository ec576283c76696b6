/*
 * Wraps the inflated seeker dashboard layout in one object whose final fields hold each required
 * child view, so callers reach the widgets without looking them up again. Callers either call
 * inflate, which inflates R.layout.dashboard and passes the root to bind, or call bind directly on
 * a root they already hold. bind looks up seventeen child ids in turn and builds the object only
 * when all of them are present. The first missing id ends the search and is reported by resource
 * name in a NullPointerException. Beyond these references and the root returned by getRoot, an
 * instance holds no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout dashboard.xml, the seeker dashboard (dashboard.DashboardFragment): header
 * buttons, the count and profile cards, the applied-jobs section and the trending topics list.
 */
public final class DashboardBinding {
    /**
     * This is the layout root itself. bind casts the view it is given to RelativeLayout while
     * building the constructor call, so a root of any other class throws ClassCastException before
     * an instance exists.
     */
    public final RelativeLayout rootView;
    public final ImageView btnMenu;
    public final ImageView btnSetting;
    public final ImageView btnNotification;
    public final TextView notificationCount;
    public final CardView cardAppliedJobs;
    public final TextView appliedJobsCount;
    public final CardView cardSeekerHome;
    public final TextView viewCount;
    public final ProgressBar profileProgress;
    public final TextView profileProgressText;
    public final LinearLayout appliedJobsHeader;
    public final TextView btnSeeAllAppliedJobs;
    public final LinearLayout appliedJobsBody;
    public final RecyclerView rvList;
    /**
     * This field is typed as plain View, so bind takes it without a cast and accepts any view
     * class for this id.
     */
    public final View appliedJobsFooter;
    public final CardView cardArticles;
    public final RecyclerView rvTrendingTopics;

    /**
     * The constructor stores the references as given without checking them. bind calls it only
     * after every lookup returned non-null, but a direct caller may pass anything, including null.
     */
    public DashboardBinding(
            RelativeLayout rootView,
            ImageView btnMenu,
            ImageView btnSetting,
            ImageView btnNotification,
            TextView notificationCount,
            CardView cardAppliedJobs,
            TextView appliedJobsCount,
            CardView cardSeekerHome,
            TextView viewCount,
            ProgressBar profileProgress,
            TextView profileProgressText,
            LinearLayout appliedJobsHeader,
            TextView btnSeeAllAppliedJobs,
            LinearLayout appliedJobsBody,
            RecyclerView rvList,
            View appliedJobsFooter,
            CardView cardArticles,
            RecyclerView rvTrendingTopics) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.btnSetting = btnSetting;
        this.btnNotification = btnNotification;
        this.notificationCount = notificationCount;
        this.cardAppliedJobs = cardAppliedJobs;
        this.appliedJobsCount = appliedJobsCount;
        this.cardSeekerHome = cardSeekerHome;
        this.viewCount = viewCount;
        this.profileProgress = profileProgress;
        this.profileProgressText = profileProgressText;
        this.appliedJobsHeader = appliedJobsHeader;
        this.btnSeeAllAppliedJobs = btnSeeAllAppliedJobs;
        this.appliedJobsBody = appliedJobsBody;
        this.rvList = rvList;
        this.appliedJobsFooter = appliedJobsFooter;
        this.cardArticles = cardArticles;
        this.rvTrendingTopics = rvTrendingTopics;
    }

    /**
     * Returns the root the binding was built from. When inflate was called without attaching, this
     * is the view the caller must still place in the hierarchy.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing. Without a parent, the root's layout_
     * attributes get no container to produce layout params, so the caller must add getRoot()
     * somewhere itself.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when a parent is given. The parent
        // still supplies layout params for the root. Attaching is done separately below, so that
        // bind receives the layout root rather than the parent, which is what inflate returns when
        // it attaches.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was missing.
        int id;
        // The labeled block works as a forward jump. Any failed lookup breaks out to the code
        // after the block, and reaching the end returns the finished binding, so the throw below
        // runs only when a view is missing.
        missingId: {
            id = R.id.btnMenu;
            // A null result from ViewFinder counts as a missing view. A view that is found but has
            // a different class makes the cast throw ClassCastException instead of the message
            // below.
            ImageView btnMenu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.btnSetting;
            ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.btnNotification;
            ImageView btnNotification = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }
            id = R.id.notificationCount;
            TextView notificationCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (notificationCount == null) {
                break missingId;
            }
            id = R.id.cardAppliedJobs;
            CardView cardAppliedJobs = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardAppliedJobs == null) {
                break missingId;
            }
            id = R.id.appliedJobsCount;
            TextView appliedJobsCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (appliedJobsCount == null) {
                break missingId;
            }
            id = R.id.cardSeekerHome;
            CardView cardSeekerHome = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardSeekerHome == null) {
                break missingId;
            }
            id = R.id.viewCount;
            TextView viewCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }
            id = R.id.profileProgress;
            ProgressBar profileProgress = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (profileProgress == null) {
                break missingId;
            }
            id = R.id.profileProgressText;
            TextView profileProgressText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (profileProgressText == null) {
                break missingId;
            }
            id = R.id.appliedJobsHeader;
            LinearLayout appliedJobsHeader = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (appliedJobsHeader == null) {
                break missingId;
            }
            id = R.id.btnSeeAllAppliedJobs;
            TextView btnSeeAllAppliedJobs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnSeeAllAppliedJobs == null) {
                break missingId;
            }
            id = R.id.appliedJobsBody;
            LinearLayout appliedJobsBody = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (appliedJobsBody == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.appliedJobsFooter;
            // There is no cast here, matching the plain View field.
            View appliedJobsFooter = ViewFinder.findChildViewById(rootView, id);
            if (appliedJobsFooter == null) {
                break missingId;
            }
            id = R.id.cardArticles;
            CardView cardArticles = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardArticles == null) {
                break missingId;
            }
            id = R.id.rvTrendingTopics;
            RecyclerView rvTrendingTopics = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvTrendingTopics == null) {
                break missingId;
            }
            // This is reached only when all seventeen lookups succeeded. The arguments must follow
            // the constructor's parameter order, since many share a type and a swapped pair would
            // still compile.
            return new DashboardBinding((RelativeLayout) rootView, btnMenu, btnSetting, btnNotification, notificationCount, cardAppliedJobs, appliedJobsCount, cardSeekerHome, viewCount, profileProgress, profileProgressText, appliedJobsHeader, btnSeeAllAppliedJobs, appliedJobsBody, rvList, appliedJobsFooter, cardArticles, rvTrendingTopics);
        }
        // Turns the numeric id of the failed lookup into its full resource name, in the form
        // package:id/rvList when the list is absent, so the message says which view the layout
        // lacks.
        String missingName = rootView.getResources().getResourceName(id);
        // The NullPointerException carries that name, so the caller learns which required view is
        // absent rather than meeting a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
