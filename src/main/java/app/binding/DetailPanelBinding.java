package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class DetailPanelBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;

    /**
     * Two ImageViews and two RelativeLayouts are passed by position; swapping either pair compiles
     * but binds the wrong view. The relativeLayout fields are separate from rootView.
     */
    public DetailPanelBinding(RelativeLayout rootView, Button button, ImageView imageView1, ImageView imageView2, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.button = button;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
    }
}
