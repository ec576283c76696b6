/*
 * Binds the side menu layout, whose root is a ScrollView, and keeps all 21 of its looked-up child
 * views: two ImageViews, sixteen LinearLayout menu rows, one TextView and two plain Views. inflate
 * inflates seeker_side_menu and passes the root to bind; bind can also run on a root the caller
 * already holds. bind looks up every id in alphabetical order and throws on the first one absent.
 * Each child is reachable both through its public field and through exactly one letter getter, so
 * renaming or retyping a field means updating its matching getter too.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The seeker side menu (layout seeker_side_menu). The fragment reads the rows under one-letter
 * names (getA() to getU(), as R8 left them) and SideMenuClickListener under their id names; both
 * reach the same views.
 */
public final class SeekerSideMenuBinding {
    /**
     * Typed ScrollView; bind casts the root it receives to this type.
     */
    public final ScrollView rootView;
    public final ImageView ivClose;
    public final ImageView ivMessenger;
    public final LinearLayout llMenuAboutUs;
    public final LinearLayout llMenuAlert;
    public final LinearLayout llMenuAppliedJobs;
    public final LinearLayout llMenuCareer;
    public final LinearLayout llMenuFacebook;
    public final LinearLayout llMenuGenerateCv;
    public final LinearLayout llMenuLogin;
    public final LinearLayout llMenuLogout;
    public final LinearLayout llMenuMessenger;
    public final LinearLayout llMenuMyDashboard;
    public final LinearLayout llMenuNews;
    public final LinearLayout llMenuPartner;
    public final LinearLayout llMenuSavedJobs;
    public final LinearLayout llMenuTelegram;
    public final LinearLayout llMenuViber;
    public final LinearLayout llMenuWhatsapp;
    public final TextView tvMyJobs;
    public final View vMyAccountLine;
    public final View vMyJobsLine;

    /**
     * Parameters run alphabetically by id, the same order as bind's lookups. Sixteen LinearLayout
     * parameters sit side by side, so a swapped pair compiles silently; match this list when
     * calling positionally.
     */
    public SeekerSideMenuBinding(ScrollView rootView, ImageView ivClose, ImageView ivMessenger, LinearLayout llMenuAboutUs, LinearLayout llMenuAlert, LinearLayout llMenuAppliedJobs, LinearLayout llMenuCareer, LinearLayout llMenuFacebook, LinearLayout llMenuGenerateCv, LinearLayout llMenuLogin, LinearLayout llMenuLogout, LinearLayout llMenuMessenger, LinearLayout llMenuMyDashboard, LinearLayout llMenuNews, LinearLayout llMenuPartner, LinearLayout llMenuSavedJobs, LinearLayout llMenuTelegram, LinearLayout llMenuViber, LinearLayout llMenuWhatsapp, TextView tvMyJobs, View vMyAccountLine, View vMyJobsLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMessenger = ivMessenger;
        this.llMenuAboutUs = llMenuAboutUs;
        this.llMenuAlert = llMenuAlert;
        this.llMenuAppliedJobs = llMenuAppliedJobs;
        this.llMenuCareer = llMenuCareer;
        this.llMenuFacebook = llMenuFacebook;
        this.llMenuGenerateCv = llMenuGenerateCv;
        this.llMenuLogin = llMenuLogin;
        this.llMenuLogout = llMenuLogout;
        this.llMenuMessenger = llMenuMessenger;
        this.llMenuMyDashboard = llMenuMyDashboard;
        this.llMenuNews = llMenuNews;
        this.llMenuPartner = llMenuPartner;
        this.llMenuSavedJobs = llMenuSavedJobs;
        this.llMenuTelegram = llMenuTelegram;
        this.llMenuViber = llMenuViber;
        this.llMenuWhatsapp = llMenuWhatsapp;
        this.tvMyJobs = tvMyJobs;
        this.vMyAccountLine = vMyAccountLine;
        this.vMyJobsLine = vMyJobsLine;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * getA to getU cover all 21 child fields, each exactly once. Their order matches neither the
     * field declarations nor the ids' alphabet, so check the mapping here before changing a
     * caller; the letter gives no hint of the view.
     */
    public LinearLayout getA() {
        return llMenuFacebook;
    }

    /**
     * getB and getC are the only getters returning ImageView: ivClose and ivMessenger.
     */
    public ImageView getB() {
        return ivClose;
    }

    public ImageView getC() {
        return ivMessenger;
    }

    /**
     * getD returns llMenuWhatsapp, one of the rows near the end of the alphabetical list, not the
     * fourth field.
     */
    public LinearLayout getD() {
        return llMenuWhatsapp;
    }

    public LinearLayout getE() {
        return llMenuMyDashboard;
    }

    public LinearLayout getF() {
        return llMenuTelegram;
    }

    /**
     * getG to getK return llMenuCareer, llMenuSavedJobs, llMenuAppliedJobs, llMenuNews and
     * llMenuAlert in that order, which is not alphabetical.
     */
    public LinearLayout getG() {
        return llMenuCareer;
    }

    public LinearLayout getH() {
        return llMenuSavedJobs;
    }

    public LinearLayout getI() {
        return llMenuAppliedJobs;
    }

    public LinearLayout getJ() {
        return llMenuNews;
    }

    public LinearLayout getK() {
        return llMenuAlert;
    }

    /**
     * getL returns llMenuLogin and getO returns llMenuLogout; the two rows are separate views.
     */
    public LinearLayout getL() {
        return llMenuLogin;
    }

    public LinearLayout getM() {
        return llMenuAboutUs;
    }

    public LinearLayout getN() {
        return llMenuMessenger;
    }

    public LinearLayout getO() {
        return llMenuLogout;
    }

    public LinearLayout getP() {
        return llMenuPartner;
    }

    public LinearLayout getQ() {
        return llMenuViber;
    }

    /**
     * The only getter returning a TextView.
     */
    public TextView getR() {
        return tvMyJobs;
    }

    /**
     * getS returns vMyJobsLine, while getU returns vMyAccountLine; these two letters hold the
     * plain View lines.
     */
    public View getS() {
        return vMyJobsLine;
    }

    /**
     * getT returns llMenuGenerateCv and sits between the two line getters. The letter order is not
     * grouped by view type.
     */
    public LinearLayout getT() {
        return llMenuGenerateCv;
    }

    public View getU() {
        return vMyAccountLine;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and is not attached.
     */
    public static SeekerSideMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false; the root is attached by hand when asked, and a null parent
     * then throws NullPointerException at addView.
     */
    public static SeekerSideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seeker_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerSideMenuBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A null lookup breaks out of this labelled block, skipping the return and falling through
        // to the throw. Since the ids are tried alphabetically, a layout missing both llMenuNews
        // and tvMyJobs reports only llMenuNews.
        missingId: {
            id = R.id.ivClose;
            // A found view of another type throws ClassCastException here, not the missing-view
            // message.
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivMessenger;
            ImageView ivMessenger = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivMessenger == null) {
                break missingId;
            }
            id = R.id.llMenuAboutUs;
            LinearLayout llMenuAboutUs = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuAboutUs == null) {
                break missingId;
            }
            id = R.id.llMenuAlert;
            LinearLayout llMenuAlert = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuAlert == null) {
                break missingId;
            }
            id = R.id.llMenuAppliedJobs;
            LinearLayout llMenuAppliedJobs = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuAppliedJobs == null) {
                break missingId;
            }
            id = R.id.llMenuCareer;
            LinearLayout llMenuCareer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuCareer == null) {
                break missingId;
            }
            id = R.id.llMenuFacebook;
            LinearLayout llMenuFacebook = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuFacebook == null) {
                break missingId;
            }
            id = R.id.llMenuGenerateCv;
            LinearLayout llMenuGenerateCv = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuGenerateCv == null) {
                break missingId;
            }
            id = R.id.llMenuLogin;
            LinearLayout llMenuLogin = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuLogin == null) {
                break missingId;
            }
            id = R.id.llMenuLogout;
            LinearLayout llMenuLogout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuLogout == null) {
                break missingId;
            }
            id = R.id.llMenuMessenger;
            LinearLayout llMenuMessenger = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuMessenger == null) {
                break missingId;
            }
            id = R.id.llMenuMyDashboard;
            LinearLayout llMenuMyDashboard = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuMyDashboard == null) {
                break missingId;
            }
            id = R.id.llMenuNews;
            LinearLayout llMenuNews = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuNews == null) {
                break missingId;
            }
            id = R.id.llMenuPartner;
            LinearLayout llMenuPartner = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPartner == null) {
                break missingId;
            }
            id = R.id.llMenuSavedJobs;
            LinearLayout llMenuSavedJobs = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuSavedJobs == null) {
                break missingId;
            }
            id = R.id.llMenuTelegram;
            LinearLayout llMenuTelegram = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuTelegram == null) {
                break missingId;
            }
            id = R.id.llMenuViber;
            LinearLayout llMenuViber = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuViber == null) {
                break missingId;
            }
            id = R.id.llMenuWhatsapp;
            LinearLayout llMenuWhatsapp = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuWhatsapp == null) {
                break missingId;
            }
            id = R.id.tvMyJobs;
            TextView tvMyJobs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvMyJobs == null) {
                break missingId;
            }
            id = R.id.vMyAccountLine;
            // The cast to View accepts any view type, so vMyAccountLine and vMyJobsLine only need
            // to exist.
            View vMyAccountLine = (View) ViewFinder.findChildViewById(rootView, id);
            if (vMyAccountLine == null) {
                break missingId;
            }
            id = R.id.vMyJobsLine;
            View vMyJobsLine = (View) ViewFinder.findChildViewById(rootView, id);
            if (vMyJobsLine == null) {
                break missingId;
            }
            // The root must be a ScrollView; any other root type throws ClassCastException here
            // after all lookups succeed.
            return new SeekerSideMenuBinding((ScrollView) rootView, ivClose, ivMessenger, llMenuAboutUs, llMenuAlert, llMenuAppliedJobs, llMenuCareer, llMenuFacebook, llMenuGenerateCv, llMenuLogin, llMenuLogout, llMenuMessenger, llMenuMyDashboard, llMenuNews, llMenuPartner, llMenuSavedJobs, llMenuTelegram, llMenuViber, llMenuWhatsapp, tvMyJobs, vMyAccountLine, vMyJobsLine);
        }
        // Resolves the id to its resource name, e.g. a missing ivClose gives a message ending in
        // id/ivClose; an id with no resource throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
