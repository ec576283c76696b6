package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout, an image and a list; fields are final and stored without null checks.
 */
public final class ImageListPanelBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListPanelBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
