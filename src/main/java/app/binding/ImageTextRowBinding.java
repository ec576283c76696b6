package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row root with an image, a nested list and a text view; fields are final and stored
 * without null checks.
 */
public final class ImageTextRowBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ImageTextRowBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
