package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaListBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;

    /**
     * imageView1 and imageView2 share a type; pass them in this order or the wrong images get
     * bound.
     */
    public MediaListBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }
}
