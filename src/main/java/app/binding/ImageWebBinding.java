package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;

public final class ImageWebBinding {
    /**
     * An ImageView cannot contain children, so webView cannot be a descendant of rootView.
     */
    public final ImageView rootView;
    public final WebView webView;

    public ImageWebBinding(ImageView rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
