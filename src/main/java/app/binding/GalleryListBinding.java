package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryListBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;

    /**
     * imageView1 and imageView2 share a type, so swapping those arguments compiles but binds the
     * wrong images.
     */
    public GalleryListBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }
}
