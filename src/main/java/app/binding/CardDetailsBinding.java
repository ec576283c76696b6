package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Four TextViews are positional; swapping any two compiles but binds the wrong text, whichever
 * layout variant supplied them.
 */
public final class CardDetailsBinding {
    public final CardView rootView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    // variant tells which layout this binding came from; it is not stored
    public CardDetailsBinding(CardView rootView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, int variant) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
