package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Holds a root layout and one button, stored as passed.
 */
public final class ButtonPanelBinding {
    public final RelativeLayout rootView;
    public final Button button;

    public ButtonPanelBinding(RelativeLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }
}
