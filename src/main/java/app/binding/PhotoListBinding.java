/*
 * Binds R.layout.photo_list and keeps two header images and the rvPhoto list beside the
 * RelativeLayout root. Both inflate overloads finish by calling bind. bind walks five ids in
 * order, storing ivIndication, ivSetting and rvPhoto and checking rlHeader and tvHeader only for
 * presence. The first id that cannot be found is named in a NullPointerException.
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

public final class PhotoListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivIndication; imageView2 holds ivSetting and recyclerView holds rvPhoto.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;

    public PhotoListBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PhotoListBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PhotoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoListBinding bind(View rootView) {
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
            // rlHeader and tvHeader below are presence checks only: not stored, yet bind throws
            // without them.
            id = R.id.rlHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvPhoto;
            RecyclerView rvPhoto = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new PhotoListBinding((RelativeLayout) rootView, ivIndication, ivSetting, rvPhoto);
        }
        // With rlHeader and rvPhoto both absent, only rlHeader is named because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
