package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Holds a root layout and one button, stored as passed.
 */
public final class ButtonRowBinding {
    public final RelativeLayout rootView;
    public final Button button;

    public ButtonRowBinding(RelativeLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }
}
