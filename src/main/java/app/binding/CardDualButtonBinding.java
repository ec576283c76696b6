package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardDualButtonBinding {
    public final CardView rootView;
    public final Button button1;
    public final Button button2;
    public final TextView textView;

    /**
     * button1 and button2 share a type; swapping the arguments compiles but binds the wrong
     * buttons.
     */
    public CardDualButtonBinding(CardView rootView, Button button1, Button button2, TextView textView) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.textView = textView;
    }
}
