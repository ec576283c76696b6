/*
 * Binds R.layout.image_list_panel and keeps its ivBack image and rvFaq list. inflate inflates the
 * layout, attaches it to parent when asked and calls bind; bind looks up ivBack then rvFaq and
 * throws a NullPointerException naming the first it cannot find.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ImageListPanelBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivBack; recyclerView holds rvFaq.
     */
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListPanelBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageListPanelBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout_ attributes on the layout's root element are ignored
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static ImageListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageListPanelBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rvFaq;
            RecyclerView rvFaq = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ImageListPanelBinding((RelativeLayout) rootView, ivBack, rvFaq);
        }
        // With rvFaq absent and ivBack present, id ends as R.id.rvFaq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
