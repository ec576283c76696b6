/*
 * Binds the fragment_share_dialog layout, exposing its CardView root and the five RelativeLayout
 * rows used as share targets. bind walks a fixed list of ids and stops at the first absent one,
 * naming it in a NullPointerException. Only the rows are kept; the icon images, tlShare, tvShare
 * and vHead are checked for presence and then dropped. inflate creates the views and passes the
 * root through bind, so both paths apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragment_share_dialog.xml, the job share dialog (JobShareFragment): one row
 * per share target. Constructor order as ViewBindingFactory case 12 passes it.
 */
public final class ShareDialogBinding {
    public final CardView rootView;
    public final RelativeLayout facebookButton;
    public final RelativeLayout linkedinButton;
    public final RelativeLayout telegramButton;
    public final RelativeLayout viberButton;
    public final RelativeLayout whatsappButton;

    public ShareDialogBinding(
            CardView rootView,
            RelativeLayout facebookButton,
            RelativeLayout linkedinButton,
            RelativeLayout telegramButton,
            RelativeLayout viberButton,
            RelativeLayout whatsappButton) {
        this.rootView = rootView;
        this.facebookButton = facebookButton;
        this.linkedinButton = linkedinButton;
        this.telegramButton = telegramButton;
        this.viberButton = viberButton;
        this.whatsappButton = whatsappButton;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root for bind to cast. With attachToParent
        // true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so a break out of the labelled block leaves it
        // holding the id that failed. For example, a layout lacking ivViber passes the first three
        // checks and breaks with id set to R.id.ivViber.
        int id;
        missingId: {
            // The five icon lookups only test for existence: the result is neither cast nor
            // stored, so the icons may be any view class, but removing one from the layout makes
            // bind throw.
            id = R.id.ivFacebook;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivLinkedIn;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivTelegram;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivViber;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivWhatsapp;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // From here the rows are cast to RelativeLayout, so a row that has the id but a
            // different view class gives a ClassCastException rather than the missing-view
            // exception.
            id = R.id.rlFacebook;
            RelativeLayout facebookButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }
            id = R.id.rlLinkedIn;
            RelativeLayout linkedinButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (linkedinButton == null) {
                break missingId;
            }
            id = R.id.rlTelegram;
            RelativeLayout telegramButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (telegramButton == null) {
                break missingId;
            }
            id = R.id.rlViber;
            RelativeLayout viberButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (viberButton == null) {
                break missingId;
            }
            id = R.id.rlWhatsapp;
            RelativeLayout whatsappButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (whatsappButton == null) {
                break missingId;
            }
            // tlShare, tvShare and vHead are required in the same way but are not kept.
            id = R.id.tlShare;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvShare;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // This is reached only when every lookup above succeeded. The root is cast to
            // CardView, so the layout's top view must be one.
            return new ShareDialogBinding((CardView) rootView, facebookButton, linkedinButton, telegramButton, viberButton, whatsappButton);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so a missing
        // ivViber reads "Missing required view with ID: ...:id/ivViber".
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
