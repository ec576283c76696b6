/*
 * Inflates or wraps the company job list screen and keeps typed references to its back button,
 * scroll container, progress bar and job list, so callers skip repeated view lookups. Both inflate
 * overloads build the tree detached and hand it to bind, which resolves each child by id and only
 * then runs the constructor. The binding cannot change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for activity_company_job_list, one company's jobs. The progress bar is also the list's
 * loading view.
 */
public final class ActivityCompanyJobListBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    /**
     * Parameter names follow the layout ids (ivBack, mNestedScrollView, rvJob) while the fields
     * use other names, and the one progressBar argument fills two fields.
     */
    public ActivityCompanyJobListBinding(RelativeLayout rootView, ImageView ivBack, NestedScrollView mNestedScrollView, ProgressBar progressBar, RecyclerView rvJob) {
        this.rootView = rootView;
        this.backButton = ivBack;
        this.scrollView = mNestedScrollView;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.recyclerView = rvJob;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyJobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the tree is attached at most once, by the explicit
        // addView below; with attachToParent true and a null parent, that addView call fails with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_company_job_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static ActivityCompanyJobListBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so when a break leaves the block, id still
        // holds the view that came back null; for example, a missing rvJob leaves id at
        // R.id.rvJob.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.mNestedScrollView;
            NestedScrollView mNestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (mNestedScrollView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rvJob;
            RecyclerView rvJob = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvJob == null) {
                break missingId;
            }
            // The root itself is cast here, so a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view error.
            return new ActivityCompanyJobListBinding((RelativeLayout) rootView, ivBack, mNestedScrollView, progressBar, rvJob);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
