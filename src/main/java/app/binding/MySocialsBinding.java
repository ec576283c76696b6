/*
 * Binds the socials screen's RelativeLayout root, a back image and five RelativeLayout rows.
 * inflate builds the view tree and hands its root to bind, which fills the fields in the
 * constructor's order. When bind returns, every field is non-null; otherwise it throws before any
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for activity_my_socials, the app's community links.
 */
public final class MySocialsBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBack;
    /**
     * Each row field is a RelativeLayout, so the layout must use that class or a subclass for all
     * five row ids; a row of another layout class would fail the cast in bind.
     */
    public final RelativeLayout rlFacebook;
    public final RelativeLayout rlWhatsapp;
    public final RelativeLayout rlTelegram;
    public final RelativeLayout rlViber;
    public final RelativeLayout rlMessenger;

    public MySocialsBinding(RelativeLayout rootView, ImageView ivBack, RelativeLayout rlFacebook, RelativeLayout rlWhatsapp, RelativeLayout rlTelegram, RelativeLayout rlViber, RelativeLayout rlMessenger) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlFacebook = rlFacebook;
        this.rlWhatsapp = rlWhatsapp;
        this.rlTelegram = rlTelegram;
        this.rlViber = rlViber;
        this.rlMessenger = rlMessenger;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MySocialsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MySocialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives the layout's own root; if attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_my_socials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static MySocialsBinding bind(View rootView) {
        // Set before each lookup, id is what the exception reports. For example, with rlTelegram
        // absent the message names rlTelegram, and rlViber and rlMessenger are never searched.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rlFacebook;
            RelativeLayout rlFacebook = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlFacebook == null) {
                break missingId;
            }
            id = R.id.rlWhatsapp;
            RelativeLayout rlWhatsapp = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlWhatsapp == null) {
                break missingId;
            }
            id = R.id.rlTelegram;
            RelativeLayout rlTelegram = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlTelegram == null) {
                break missingId;
            }
            id = R.id.rlViber;
            RelativeLayout rlViber = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlViber == null) {
                break missingId;
            }
            id = R.id.rlMessenger;
            RelativeLayout rlMessenger = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlMessenger == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after all six children are found.
            return new MySocialsBinding((RelativeLayout) rootView, ivBack, rlFacebook, rlWhatsapp, rlTelegram, rlViber, rlMessenger);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never gets a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
