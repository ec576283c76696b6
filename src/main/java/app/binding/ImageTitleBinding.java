package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageTitleBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;

    /**
     * textView1 and textView2 share a type; a swapped pair compiles but binds the wrong text.
     */
    public ImageTitleBinding(RelativeLayout rootView, ImageView imageView, TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
