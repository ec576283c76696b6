package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds a root layout, an image and a WebView; fields are final and set once.
 */
public final class WebViewerBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final WebView webView;

    public WebViewerBinding(RelativeLayout rootView, ImageView imageView, WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.webView = webView;
    }
}
