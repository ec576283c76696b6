/*
 * Holds the children of the talent card layout item_talent_lists, found once, so a list holder can
 * reach them through fields instead of searching the view tree again. inflate builds the layout
 * and hands its root to bind. bind checks each required child in a fixed order and either returns
 * a filled b_2 or throws, naming the first id it could not find. The root must be a CardView, and
 * getRoot returns it from field a.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;
import util.ViewFinder;

/**
 * The app's view binding of the talent card (R8 kept it under this name): photo, name, position,
 * and the see-detail (b) and see-resume (c) buttons.
 */
public final class b_2 {
    /**
     * The inflated card itself, the same object getRoot returns; the other seven fields are
     * children found under it.
     */
    public final CardView a;
    public final Button b;
    public final Button c;
    public final CircleImageView d;
    /**
     * Following the constructor's argument order, e holds ll_button_group, f tvName, g tvPosition
     * and h the child whose id is view.
     */
    public final LinearLayout e;
    public final TextView f;
    public final TextView g;
    public final View h;

    public b_2(CardView a, Button b, Button c, CircleImageView d, LinearLayout e, TextView f, TextView g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public CardView getRoot() {
        return a;
    }

    public static b_2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or parent.addView throws. The parent
     * is still handed to the inflater with attach off, so the root gets layout params from it, and
     * this method adds the view itself.
     */
    public static b_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_talent_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static b_2 bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // Each failed lookup breaks out of this block past the return, so the throw below is
        // reached only when some view is null; a card without ivProfile, say, leaves id at
        // R.id.ivProfile.
        missingId: {
            id = R.id.btnSeeDetail;
            Button btnSeeDetail = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSeeDetail == null) {
                break missingId;
            }
            id = R.id.btnSeeResume;
            Button btnSeeResume = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSeeResume == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView ivProfile = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
            LinearLayout ll_button_group = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (ll_button_group == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPosition;
            TextView tvPosition = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewFinder.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Casting rootView assumes the layout's root is a CardView; any other root type throws
            // ClassCastException here.
            return new b_2((CardView) rootView, btnSeeDetail, btnSeeResume, ivProfile, ll_button_group, tvName, tvPosition, view);
        }
        // getResourceName gives the full package:type/entry name of the id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
