package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A CardView root with one button and one text view, stored unchecked.
 */
public final class CardTextBinding {
    public final CardView rootView;
    public final Button button;
    public final TextView textView;

    public CardTextBinding(CardView rootView, Button button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }
}
