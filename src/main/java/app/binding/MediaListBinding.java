/*
 * Binds R.layout.fragemnt_package_history and keeps two header images and the rvLandaNix list.
 * bind walks five ids in a fixed order, storing ivIndication, ivSetting and rvLandaNix and
 * checking rlHeader and tvHeader only for presence. The first id that cannot be found is named in
 * a NullPointerException, so a binding built by bind has no null field.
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

public final class MediaListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivIndication; imageView2 holds ivSetting and recyclerView holds rvLandaNix.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;

    public MediaListBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MediaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragemnt_package_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediaListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivIndication;
            ImageView ivIndication = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIndication == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            // Presence check only; rlHeader, like tvHeader below, is not stored but must exist.
            id = R.id.rlHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvLandaNix;
            RecyclerView rvLandaNix = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvLandaNix == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Argument order is root, ivIndication, ivSetting, rvLandaNix; the two images share a
            // type, so swapping them would compile.
            return new MediaListBinding((RelativeLayout) rootView, ivIndication, ivSetting, rvLandaNix);
        }
        // With tvHeader alone absent, four checks pass and the message names tvHeader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
