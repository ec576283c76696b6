package app.binding;

import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Here the root is a NestedScrollView, so rootLayout is a distinct field, not the root view
 * itself.
 */
public final class ScrollContentBinding {
    public final NestedScrollView rootView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rootLayout;

    public ScrollContentBinding(NestedScrollView rootView, RelativeLayout contentLayout, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
