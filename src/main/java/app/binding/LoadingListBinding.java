package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Parameters take scrollView before progressBar, unlike the field order; distinct types let
     * the compiler catch a swap.
     */
    public LoadingListBinding(RelativeLayout rootView, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
