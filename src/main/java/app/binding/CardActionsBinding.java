package app.binding;

import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class CardActionsBinding {
    public final CardView rootView;
    public final Button button1;
    public final Button button2;

    /**
     * button1 and button2 share a type; swapped arguments compile but bind the wrong buttons.
     */
    public CardActionsBinding(CardView rootView, Button button1, Button button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
    }
}
