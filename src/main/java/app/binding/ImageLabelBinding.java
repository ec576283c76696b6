package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a root layout with one image and one label, each stored as passed.
 */
public final class ImageLabelBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public ImageLabelBinding(RelativeLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
