/*
 * Binds R.layout.loading_list and keeps its nsv scroll view, progressBar and rvVideo list beside
 * the RelativeLayout root. bind looks the three ids up in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class LoadingListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds progressBar; scrollView holds nsv and recyclerView holds rvVideo.
     */
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Parameter order is root, scroll view, progress bar, list, which differs from the field
     * order; bind passes arguments in this parameter order.
     */
    public LoadingListBinding(RelativeLayout rootView, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LoadingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the attach step below requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.loading_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rvVideo;
            RecyclerView rvVideo = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout, or earlier if the
            // view under nsv is not a NestedScrollView.
            return new LoadingListBinding((RelativeLayout) rootView, nsv, progressBar, rvVideo);
        }
        // If progressBar is absent, nsv passes and the message names progressBar; rvVideo is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
