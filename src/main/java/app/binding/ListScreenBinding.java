package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout and two lists; the constructor stores what it gets without null checks.
 */
public final class ListScreenBinding {
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;

    public ListScreenBinding(RelativeLayout rootView, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }
}
