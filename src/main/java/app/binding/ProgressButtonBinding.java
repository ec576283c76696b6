package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Holds a button, an image and a progress bar under one root; every field is final and unchecked.
 */
public final class ProgressButtonBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ProgressButtonBinding(RelativeLayout rootView, Button button, ImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
