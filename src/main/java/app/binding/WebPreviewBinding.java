/*
 * Binds R.layout.activity_mpu_webview and keeps its ivBack image and webView beside the
 * RelativeLayout root. bind walks seven ids in a fixed order, storing ivBack and webView and
 * checking appbar, clMain, collapsingToolbarLayout, toolbar and tvProfile only for presence. The
 * first id that cannot be found is named in a NullPointerException.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class WebPreviewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    /**
     * Holds the android.webkit.WebView found under the webView id; imageView holds ivBack.
     */
    public final WebView webView;

    public WebPreviewBinding(RelativeLayout rootView, ImageView imageView, WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WebPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the attach below runs when attachToParent is true
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mpu_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    public static WebPreviewBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar, clMain and collapsingToolbarLayout here, and toolbar and tvProfile later,
            // are not stored but each is required.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clMain;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvProfile;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new WebPreviewBinding((RelativeLayout) rootView, ivBack, webView);
        }
        // With only webView absent, six checks pass and the message names webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
