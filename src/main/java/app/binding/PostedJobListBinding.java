/*
 * Gathers the views of the posted_job_list layout into one object. These are the job title, the
 * view and applied counts, the posted and expiry dates, a search field, a rating spinner, a scroll
 * view and recycler view, and two progress bars. inflate builds the tree and passes it to bind.
 * bind looks up each ID in turn and throws NullPointerException naming the first one that is
 * absent; otherwise every field is set once and never changes. getInputEditText returns the same
 * search field under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the applicants of one posted job: the job summary, search, rating filter and the applicant list.
 */
public final class PostedJobListBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout, so the layout's root must be a
     * RelativeLayout or bind fails with ClassCastException after all lookups succeed.
     */
    public final RelativeLayout rootView;
    public final ImageView buttonFirst;
    public final ImageView buttonSecond;
    public final TextView jobTitleText;
    public final TextView viewCountText;
    public final TextView appliedCountText;
    public final TextView postedDateText;
    public final TextView expiredDateText;
    public final EditText searchEdit;
    public final Spinner ratingSpinner;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * There are two separate ProgressBar fields, bound to the progressView and loadingView IDs
     * respectively.
     */
    public final ProgressBar progressView;
    public final ProgressBar loadingView;

    public PostedJobListBinding(RelativeLayout rootView, ImageView buttonFirst, ImageView buttonSecond, TextView jobTitleText, TextView viewCountText, TextView appliedCountText, TextView postedDateText, TextView expiredDateText, EditText searchEdit, Spinner ratingSpinner, NestedScrollView scrollView, RecyclerView recyclerView, ProgressBar progressView, ProgressBar loadingView) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.jobTitleText = jobTitleText;
        this.viewCountText = viewCountText;
        this.appliedCountText = appliedCountText;
        this.postedDateText = postedDateText;
        this.expiredDateText = expiredDateText;
        this.searchEdit = searchEdit;
        this.ratingSpinner = ratingSpinner;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.loadingView = loadingView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The search field, as the update handler names it. */
    public EditText getInputEditText() {
        // Returns the searchEdit reference itself, so listeners set through either name act on the
        // same widget.
        return searchEdit;
    }

    public static PostedJobListBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params are derived from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PostedJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only informs the layout params; adding is done in the next step, so
        // attachToParent set to true needs a non-null parent.
        View view = inflater.inflate(R.layout.posted_job_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PostedJobListBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        missingId: {
            id = R.id.buttonFirst;
            ImageView buttonFirst = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                // A null from any lookup breaks to the throw with id left at the failing lookup;
                // for example, if ratingSpinner and recyclerView are both missing, the sequence
                // stops at ratingSpinner and reports it.
                break missingId;
            }
            id = R.id.buttonSecond;
            ImageView buttonSecond = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }
            id = R.id.jobTitleText;
            TextView jobTitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (jobTitleText == null) {
                break missingId;
            }
            id = R.id.viewCountText;
            TextView viewCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (viewCountText == null) {
                break missingId;
            }
            id = R.id.appliedCountText;
            TextView appliedCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (appliedCountText == null) {
                break missingId;
            }
            id = R.id.postedDateText;
            TextView postedDateText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (postedDateText == null) {
                break missingId;
            }
            id = R.id.expiredDateText;
            TextView expiredDateText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (expiredDateText == null) {
                break missingId;
            }
            id = R.id.searchEdit;
            EditText searchEdit = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.ratingSpinner;
            Spinner ratingSpinner = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (ratingSpinner == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progressView;
            ProgressBar progressView = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Runs only when all thirteen lookups return non-null views, in the same order as the
            // constructor's parameters after the root.
            return new PostedJobListBinding((RelativeLayout) rootView, buttonFirst, buttonSecond, jobTitleText, viewCountText, appliedCountText, postedDateText, expiredDateText, searchEdit, ratingSpinner, scrollView, recyclerView, progressView, loadingView);
        }
        // Turns the integer id into its resource name for the message, so the exception shows the
        // ID as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
