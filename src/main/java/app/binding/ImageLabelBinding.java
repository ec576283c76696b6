/*
 * Binds R.layout.image_label and keeps its ivBack image and tvContent text view beside the
 * RelativeLayout root. The inflate overloads call bind, which looks up both ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ImageLabelBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivBack; textView holds tvContent.
     */
    public final ImageView imageView;
    public final TextView textView;

    public ImageLabelBinding(RelativeLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns textView, the tvContent view.
     */
    public TextView getTvContent() {
        return textView;
    }

    public static ImageLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching, when asked, happens on the next lines and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.image_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageLabelBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ImageLabelBinding((RelativeLayout) rootView, ivBack, tvContent);
        }
        // If ivBack is absent the message names it and tvContent is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
