/*
 * Holds the views of the career-resource categories screen, found once by id. inflate builds
 * fragment_seeker_career_resources without attaching it and passes the root to bind. bind looks up
 * ivIndication, ivSetting, rvCategory and tvHeader in that order and either returns the binding or
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for fragment_seeker_career_resources, the career-resource categories.
 */
public final class CareerResourcesBinding {
    public final RelativeLayout rootView;
    public final ImageView ivIndication;
    public final ImageView ivSetting;
    public final RecyclerView rvCategory;
    public final TextView tvHeader;

    public CareerResourcesBinding(RelativeLayout rootView, ImageView ivIndication, ImageView ivSetting, RecyclerView rvCategory, TextView tvHeader) {
        this.rootView = rootView;
        this.ivIndication = ivIndication;
        this.ivSetting = ivSetting;
        this.rvCategory = rvCategory;
        this.tvHeader = tvHeader;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no container layout params and stays unattached for the caller to
     * place.
     */
    public static CareerResourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareerResourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent, for bind;
        // parent only lends layout params and addView attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_seeker_career_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static CareerResourcesBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labelled block to the throw below, with id naming the
        // view just sought; reaching the return means all four exist.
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
            id = R.id.rvCategory;
            RecyclerView rvCategory = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new CareerResourcesBinding((RelativeLayout) rootView, ivIndication, ivSetting, rvCategory, tvHeader);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
