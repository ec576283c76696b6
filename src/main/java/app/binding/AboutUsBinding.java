/*
 * Gathers the six child views of the about-us layout fragemnt_about_us under its RelativeLayout
 * root, so a screen can fill and wire them without searching again. inflate builds the layout and
 * calls bind. bind either returns a complete binding or throws. The public fields use their own
 * names rather than the ids, so the constructor maps each id to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for fragemnt_about_us.
 */
public final class AboutUsBinding {
    public final RelativeLayout rootView;
    public final ImageView wallpaper;
    public final ImageView menu;
    public final ImageView settings;
    public final TextView content;
    public final TextView mission;
    public final TextView vision;

    /**
     * Parameters keep the layout ids and are stored under other names: image goes to wallpaper,
     * ivIndication to menu, ivSetting to settings, and the three text views to content, mission
     * and vision.
     */
    public AboutUsBinding(RelativeLayout rootView, ImageView image, ImageView ivIndication, ImageView ivSetting, TextView tvContent, TextView tvMissionContent, TextView tvVisionContent) {
        this.rootView = rootView;
        this.wallpaper = image;
        this.menu = ivIndication;
        this.settings = ivSetting;
        this.content = tvContent;
        this.mission = tvMissionContent;
        this.vision = tvVisionContent;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent must be non-null when attachToParent is true. Otherwise the root is returned
     * detached, but still sized by parent's layout params if one was given.
     */
    public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragemnt_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static AboutUsBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the return, leaving id at the view that
        // failed.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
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
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvMissionContent;
            TextView tvMissionContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvMissionContent == null) {
                break missingId;
            }
            id = R.id.tvVisionContent;
            TextView tvVisionContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVisionContent == null) {
                break missingId;
            }
            // Assumes the root view is a RelativeLayout; a different root type throws
            // ClassCastException.
            return new AboutUsBinding((RelativeLayout) rootView, image, ivIndication, ivSetting, tvContent, tvMissionContent, tvVisionContent);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
