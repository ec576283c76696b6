package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * The root is a NestedScrollView; each field is final and set once without null checks.
 */
public final class ScrollFormBinding {
    public final NestedScrollView rootView;
    public final Button button;
    public final EditText editText;
    public final TextView textView;

    public ScrollFormBinding(NestedScrollView rootView, Button button, EditText editText, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.textView = textView;
    }
}
