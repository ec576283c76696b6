package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

public final class CardFormBinding {
    public final CardView rootView;
    public final Button button1;
    public final Button button2;
    public final EditText editText;

    /**
     * button1 and button2 share a type, so their argument order must match the intended buttons.
     */
    public CardFormBinding(CardView rootView, Button button1, Button button2, EditText editText) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.editText = editText;
    }
}
