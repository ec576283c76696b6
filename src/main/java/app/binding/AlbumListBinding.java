/*
 * Binds R.layout.album_list, a RelativeLayout root holding two images and a list, and exposes them
 * as final public fields. inflate inflates the layout, optionally attaches it, then calls bind;
 * bind looks up imageView1, imageView2 and recyclerView in that order and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class AlbumListBinding {
    public final RelativeLayout rootView;
    /**
     * Field names match the ids they are looked up by in bind.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;

    public AlbumListBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static AlbumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be derived from it; attaching happens below,
        // and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlbumListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new AlbumListBinding((RelativeLayout) rootView, imageView1, imageView2, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
