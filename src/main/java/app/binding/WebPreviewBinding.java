package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds a root layout, an image and a WebView; fields are final and unchecked for null.
 */
public final class WebPreviewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final WebView webView;

    public WebPreviewBinding(RelativeLayout rootView, ImageView imageView, WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.webView = webView;
    }
}
