/*
 * Holds typed references to the views of the employer notification list: a menu icon, a settings
 * icon, the notification RecyclerView and the mark-all-read text. inflate builds the
 * fragment_employer_notilist layout and passes its root to bind. bind can also be used alone on a
 * root that is already inflated. bind looks up each required view by id and either returns a fully
 * populated binding or throws when one is absent.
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
 * Employer notification list (layout fragment_employer_notilist), constructed in
 * ViewBindingFactory order.
 */
public final class EmployerNotiListBinding {
    public final RelativeLayout rootView;
    public final ImageView menuButton;
    public final ImageView settingButton;
    public final RecyclerView recyclerView;
    public final TextView markAsReadButton;

    public EmployerNotiListBinding(RelativeLayout rootView, ImageView menuButton, ImageView settingButton, RecyclerView recyclerView, TextView markAsReadButton) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.settingButton = settingButton;
        this.recyclerView = recyclerView;
        this.markAsReadButton = markAsReadButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    public static EmployerNotiListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false and attaches by hand afterwards, while the parent still lets
     * the inflater build matching layout params. Calling this with a null parent and
     * attachToParent true fails at addView.
     */
    public static EmployerNotiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employer_notilist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerNotiListBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in alphabetical order of the id names, so when several views are
            // missing, the first name in that order is the one reported.
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            // rlHeader and, below, tvHeader must be present for bind to succeed, yet neither is
            // kept in a field.
            id = R.id.rlHeader;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvNotification;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvMarkAsAllRead;
            TextView markAsReadButton = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (markAsReadButton == null) {
                break missingId;
            }
            // The root itself is cast, so a layout whose top view is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view exception.
            return new EmployerNotiListBinding((RelativeLayout) rootView, menuButton, settingButton, recyclerView, markAsReadButton);
        }
        // Reached only by break, with id left at the failing lookup. If rvNotification is absent,
        // the message ends in id/rvNotification, in the package:type/name form getResourceName
        // returns.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
