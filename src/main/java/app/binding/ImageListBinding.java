package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout, one image and one list; all fields are final and stored unchecked.
 */
public final class ImageListBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
