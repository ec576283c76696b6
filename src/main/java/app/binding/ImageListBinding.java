/*
 * Binds R.layout.activity_vacancy_list and keeps its ivBack image and rvVacancy list beside the
 * RelativeLayout root. bind checks seven ids in a fixed order, storing those two and checking
 * appbar, clMain, collapsingToolbarLayout, toolbar and tvProfile only for presence. The first id
 * not found is named in a NullPointerException, so a binding from bind holds no null view.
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

public final class ImageListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivBack; recyclerView holds rvVacancy.
     */
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it; the attach, when asked, is done by hand.
        View root = inflater.inflate(R.layout.activity_vacancy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // The toolbar-area ids here and below are only presence checks; they are not kept, yet
            // the absence of any makes bind throw.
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
            id = R.id.rvVacancy;
            RecyclerView rvVacancy = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvVacancy == null) {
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
            return new ImageListBinding((RelativeLayout) rootView, ivBack, rvVacancy);
        }
        // Checks run in order, so with clMain and rvVacancy both absent only clMain is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
