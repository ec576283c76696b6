/*
 * Inflates item_package_history_list and keeps its root and nine child views in final fields. Both
 * inflate overloads end in bind, which looks up the children by id in a fixed order and throws on
 * the first one it cannot find. The throw names the view by its resource name.
 */
package com.bumptech.glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The app's view binding of the package history row (R8 kept it under this name): name, price,
 * start and end dates, and the Active / Expired status with its icon.
 */
public final class l_2 {
    /**
     * a is the root CardView; b holds ivRight. c through j hold, in constructor order, lblEnd,
     * lblPrice, lblStart, tvEnd, tvPrice, tvStart, tvStatus and tvTitle, as bind passes them.
     */
    public final CardView a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    /**
     * The constructor does no null checks: bind is what ensures that every field holds a found
     * view.
     */
    public l_2(CardView a, ImageView b, TextView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public CardView getRoot() {
        return a;
    }

    public static l_2 inflate(LayoutInflater inflater) {
        // With no parent, the layout params on the row's XML root are not applied to the inflated
        // view.
        return inflate(inflater, null, false);
    }

    public static l_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets the parent supply layout
        // params either way. A parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_package_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static l_2 bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // Each failed lookup breaks out of this block past the return, so id still holds the id
        // that was not found.
        missingId: {
            id = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.lblEnd;
            TextView lblEnd = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblEnd == null) {
                break missingId;
            }
            id = R.id.lblPrice;
            TextView lblPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblPrice == null) {
                break missingId;
            }
            id = R.id.lblStart;
            TextView lblStart = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblStart == null) {
                break missingId;
            }
            id = R.id.tvEnd;
            TextView tvEnd = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvStart;
            TextView tvStart = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // rootView must be a CardView, or the cast throws ClassCastException.
            return new l_2((CardView) rootView, ivRight, lblEnd, lblPrice, lblStart, tvEnd, tvPrice, tvStart, tvStatus, tvTitle);
        }
        // getResourceName gives the full name, e.g. "com.tallebex.jobspaceapplication:id/tvStatus"
        // when tvStatus is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
