package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as ButtonImageListBinding: a button, an image and a list under a RelativeLayout root,
 * stored unchecked.
 */
public final class ActionImageListBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ActionImageListBinding(RelativeLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
