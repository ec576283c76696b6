package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a search box, two lists and supporting views.
 */
public final class SearchListBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final SearchView searchView;
    public final TextView textView;
    public final RelativeLayout contentLayout;

    /**
     * contentLayout is the fourth parameter but the last field; recyclerView1 and recyclerView2
     * share a type, so swapping them compiles and binds the wrong list.
     */
    public SearchListBinding(RelativeLayout rootView, Button button, ImageView imageView, RelativeLayout contentLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, SearchView searchView, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.searchView = searchView;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }
}
