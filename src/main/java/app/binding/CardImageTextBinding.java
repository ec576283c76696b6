package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardImageTextBinding {
    public final CardView rootView;
    public final ImageView imageView;
    public final TextView textView;

    // variant tells which layout this binding came from; it is not stored
    public CardImageTextBinding(CardView rootView, ImageView imageView, TextView textView, int variant) {
        // Only the three views are kept, so bindings from either layout variant look identical to
        // callers.
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
