package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a button, an image and a list; all types differ, so the compiler checks argument order.
 */
public final class ButtonImageListBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ButtonImageListBinding(RelativeLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
