package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * The app's view binding of the one-view rows (R8 kept it under this name), told apart by kind:
 * 28 a top hiring company's logo (item_top_company) and 29 a chip of the seeker profile's
 * languages and skills (item_profile_chip). s is the row's one view.
 */
public final class k3_2 {
    public final int kind;
    public final View a;
    public final View s;

    public k3_2(int kind, View a, View s) {
        this.kind = kind;
        this.a = a;
        this.s = s;
    }

    /** The row's root. */
    public View v() {
        return a;
    }

    public View getRoot() {
        return a;
    }

    /**
     * Inflates a profile chip (kind 29) for a list: the parent only supplies layout params, and
     * the list adds the row itself.
     */
    public static k3_2 x(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_profile_chip, parent, false);
        int id = R.id.tvChip;
        TextView tvChip = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (tvChip != null) {
            return new k3_2(29, (RelativeLayout) rootView, tvChip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
