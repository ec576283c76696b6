/*
 * Wraps the job search layout's root and ten child views in final fields, created through inflate
 * or bind. bind resolves the ids in declaration order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding always has every field set. getLoadingView is a
 * second accessor for the same progress bar field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout job_list.xml, the job search screen (JobListFragment): header buttons, the
 * keyword box, the result list in a NestedScrollView, the empty text and the progress bar.
 */
public final class JobListBinding {
    public final RelativeLayout rootView;
    public final ImageView btnDrawer;
    public final ImageView btnSetting;
    public final EditText etSearch;
    public final Button btnSearch;
    public final ImageView btnFilter;
    public final TextView btnReset;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    public JobListBinding(
            RelativeLayout rootView,
            ImageView btnDrawer,
            ImageView btnSetting,
            EditText etSearch,
            Button btnSearch,
            ImageView btnFilter,
            TextView btnReset,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            TextView emptyView,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnDrawer = btnDrawer;
        this.btnSetting = btnSetting;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
        this.btnFilter = btnFilter;
        this.btnReset = btnReset;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The progress bar, as the screen's hideLoading names it. */
    public ProgressBar getLoadingView() {
        // Returns the progressBar field itself, so showing or hiding it through either name
        // affects the same view.
        return progressBar;
    }

    public static JobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root; when
        // attachToParent is true the root is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.job_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so after a break it holds the id that came back null.
     * For example, if etSearch is found but btnSearch is absent, the exception names btnSearch and
     * the remaining five ids are never searched.
     */
    public static JobListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnDrawer;
            ImageView btnDrawer = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }
            id = R.id.btnSetting;
            ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            Button btnSearch = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.btnFilter;
            ImageView btnFilter = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }
            id = R.id.btnReset;
            // btnReset is typed TextView rather than Button, so the layout may use a plain
            // TextView for it; a Button under this id also passes the cast because Button extends
            // TextView.
            TextView btnReset = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // NestedScrollView comes from AndroidX core, and the cast requires that class or a
            // subclass under this id.
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            TextView emptyView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root cast to RelativeLayout runs only after all ten lookups succeed, so a root
            // of another type fails with ClassCastException.
            return new JobListBinding((RelativeLayout) rootView, btnDrawer, btnSetting, etSearch, btnSearch, btnFilter, btnReset, scrollView, recyclerView, emptyView, progressBar);
        }
        // The package:type/entry resource name tells which id the inflated layout lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
