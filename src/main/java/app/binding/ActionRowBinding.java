/*
 * Binds R.layout.activity_apply_job and keeps three of its views: the btnSubmit button, the ivBack
 * image and the rvQuestion list. The inflate overloads inflate that layout and pass the root to
 * bind, which may also be called directly on a root inflated elsewhere. bind checks eight ids in a
 * fixed order, five of them only for presence, and throws a NullPointerException naming the first
 * one absent.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ActionRowBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the btnSubmit view; imageView holds ivBack and recyclerView holds rvQuestion.
     */
    public final Button actionButton;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ActionRowBinding(RelativeLayout rootView, Button actionButton, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActionRowBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_apply_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionRowBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar, clMain, collapsingToolbarLayout, toolbar and tvProfile are only checked for
            // presence and not stored, yet a layout lacking any of them still makes bind throw.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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
            id = R.id.rvQuestion;
            RecyclerView rvQuestion = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvQuestion == null) {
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
            return new ActionRowBinding((RelativeLayout) rootView, btnSubmit, ivBack, rvQuestion);
        }
        // Only the first failed lookup is reported: with appbar and btnSubmit both absent, id is
        // R.id.appbar when the block exits.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
