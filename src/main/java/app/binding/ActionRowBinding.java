package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor arguments follow the field order; the constructor stores them as given, with no null
 * checks.
 */
public final class ActionRowBinding {
    public final RelativeLayout rootView;
    public final Button actionButton;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ActionRowBinding(RelativeLayout rootView, Button actionButton, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
