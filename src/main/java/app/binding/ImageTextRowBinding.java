/*
 * Binds R.layout.activity_com_feature_list and keeps its ivBack image, rvFeature list and tvTitle
 * text view. bind walks seven ids in a fixed order, storing those three and checking appbar,
 * clMain, collapsingToolbarLayout and toolbar only for presence. The first id that cannot be found
 * is named in a NullPointerException.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ImageTextRowBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivBack; recyclerView holds rvFeature and textView holds tvTitle.
     */
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Stores the views as given with no null checks, so non-null views are guaranteed only on the
     * bind path.
     */
    public ImageTextRowBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; the view is attached below when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_com_feature_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextRowBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar, clMain, collapsingToolbarLayout and toolbar are checked only for presence
            // and not stored; bind still throws if any is absent.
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
            id = R.id.rvFeature;
            RecyclerView rvFeature = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvFeature == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ImageTextRowBinding((RelativeLayout) rootView, ivBack, rvFeature, tvTitle);
        }
        // With tvTitle alone absent, the six earlier checks pass and id is R.id.tvTitle when the
        // block exits.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
