/*
 * Holds typed references to the employer side menu: two icons and thirty-two LinearLayout rows,
 * plus nineteen one-letter fields that point at a subset of the same views. inflate builds
 * employer_side_menu and passes the root to bind. bind finds all thirty-four child views by id,
 * stopping at the first absent one and throwing with its resource name. Only when every lookup
 * succeeds does bind call the constructor, which stores each view under its descriptive name and
 * then again under its alias, so both names always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Employer side menu: a close icon, a Messenger icon and one row per destination.
 * EmployerSideMenuFragment reads the views under the one-letter names b to t of its template code
 * (b the close icon, c the Messenger icon, e My Dashboard, k About Us, l Logout, d Post a Job, n
 * Applicants) and wires the other rows, by their ids, to EmployerSideMenuClickListener. The
 * template rows that open screens the app does not have (f to t otherwise) stay hidden.
 */
public final class EmployerSideMenuBinding {
    /**
     * The top-level view; bind casts the inflated root to this type, so a different root type
     * throws ClassCastException.
     */
    public final RelativeLayout rootView;
    public final ImageView ivClose;
    /**
     * The icon, distinct from the llMenuMessenger row further down; bind requires both to exist.
     */
    public final ImageView ivMessenger;
    public final LinearLayout llMenuMyDashboard;
    public final LinearLayout llMenuPostJob;
    public final LinearLayout llMenuApplicants;
    /**
     * Rows declared from llMenuContactPerson through llMenuMessenger, except llMenuAboutUs, have
     * no one-letter alias, so callers reach them only by these names.
     */
    public final LinearLayout llMenuContactPerson;
    public final LinearLayout llMenuBuyPremiumNow;
    public final LinearLayout llMenuBilling;
    public final LinearLayout llMenuPackage;
    public final LinearLayout llMenuUsage;
    public final LinearLayout llMenuCompany;
    public final LinearLayout llMenuPhoto;
    public final LinearLayout llMenuVideo;
    public final LinearLayout llMenuProduct;
    public final LinearLayout llMenuNews;
    public final LinearLayout llMenuAboutUs;
    public final LinearLayout llMenuFacebook;
    public final LinearLayout llMenuWhatsApp;
    public final LinearLayout llMenuTelegram;
    public final LinearLayout llMenuViber;
    public final LinearLayout llMenuMessenger;
    public final LinearLayout llMenuLogout;
    public final LinearLayout llMenuFailed;
    public final LinearLayout llMenuServiceFee;
    public final LinearLayout llMenuSpare;
    public final LinearLayout llMenuShortListed;
    public final LinearLayout llMenuNotApplicants;
    public final LinearLayout llMenuPrivacyPolicy;
    public final LinearLayout llMenuChangePassword;
    public final LinearLayout llMenuTermsCondition;
    public final LinearLayout llMenuSendMail;
    public final LinearLayout llMenuFestivals;
    public final LinearLayout llMenuPending;
    public final LinearLayout llMenuMajorSubject;
    /**
     * b and c alias ivClose and ivMessenger, and d through t alias seventeen of the rows. All are
     * set in the constructor from the same parameters, never looked up again, so an alias can
     * never point at a different view than its named field.
     */
    public final ImageView b;
    public final ImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final LinearLayout q;
    public final LinearLayout r;
    public final LinearLayout s;
    public final LinearLayout t;

    /**
     * Parameters come in field declaration order, which differs from bind's alphabetical lookup
     * order. When adding or removing a row, match the arguments by name, not by position. Every
     * row is a LinearLayout, so a misplaced argument still compiles.
     */
    public EmployerSideMenuBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivMessenger, LinearLayout llMenuMyDashboard, LinearLayout llMenuPostJob, LinearLayout llMenuApplicants, LinearLayout llMenuContactPerson, LinearLayout llMenuBuyPremiumNow, LinearLayout llMenuBilling, LinearLayout llMenuPackage, LinearLayout llMenuUsage, LinearLayout llMenuCompany, LinearLayout llMenuPhoto, LinearLayout llMenuVideo, LinearLayout llMenuProduct, LinearLayout llMenuNews, LinearLayout llMenuAboutUs, LinearLayout llMenuFacebook, LinearLayout llMenuWhatsApp, LinearLayout llMenuTelegram, LinearLayout llMenuViber, LinearLayout llMenuMessenger, LinearLayout llMenuLogout, LinearLayout llMenuFailed, LinearLayout llMenuServiceFee, LinearLayout llMenuSpare, LinearLayout llMenuShortListed, LinearLayout llMenuNotApplicants, LinearLayout llMenuPrivacyPolicy, LinearLayout llMenuChangePassword, LinearLayout llMenuTermsCondition, LinearLayout llMenuSendMail, LinearLayout llMenuFestivals, LinearLayout llMenuPending, LinearLayout llMenuMajorSubject) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMessenger = ivMessenger;
        this.llMenuMyDashboard = llMenuMyDashboard;
        this.llMenuPostJob = llMenuPostJob;
        this.llMenuApplicants = llMenuApplicants;
        this.llMenuContactPerson = llMenuContactPerson;
        this.llMenuBuyPremiumNow = llMenuBuyPremiumNow;
        this.llMenuBilling = llMenuBilling;
        this.llMenuPackage = llMenuPackage;
        this.llMenuUsage = llMenuUsage;
        this.llMenuCompany = llMenuCompany;
        this.llMenuPhoto = llMenuPhoto;
        this.llMenuVideo = llMenuVideo;
        this.llMenuProduct = llMenuProduct;
        this.llMenuNews = llMenuNews;
        this.llMenuAboutUs = llMenuAboutUs;
        this.llMenuFacebook = llMenuFacebook;
        this.llMenuWhatsApp = llMenuWhatsApp;
        this.llMenuTelegram = llMenuTelegram;
        this.llMenuViber = llMenuViber;
        this.llMenuMessenger = llMenuMessenger;
        this.llMenuLogout = llMenuLogout;
        this.llMenuFailed = llMenuFailed;
        this.llMenuServiceFee = llMenuServiceFee;
        this.llMenuSpare = llMenuSpare;
        this.llMenuShortListed = llMenuShortListed;
        this.llMenuNotApplicants = llMenuNotApplicants;
        this.llMenuPrivacyPolicy = llMenuPrivacyPolicy;
        this.llMenuChangePassword = llMenuChangePassword;
        this.llMenuTermsCondition = llMenuTermsCondition;
        this.llMenuSendMail = llMenuSendMail;
        this.llMenuFestivals = llMenuFestivals;
        this.llMenuPending = llMenuPending;
        this.llMenuMajorSubject = llMenuMajorSubject;
        // Each alias reuses a parameter just stored above. For example, e and llMenuMyDashboard
        // are one LinearLayout, so a listener set through either lands on the same row. The
        // letters do not follow field order: d takes llMenuPostJob while e takes
        // llMenuMyDashboard.
        this.b = ivClose;
        this.c = ivMessenger;
        this.d = llMenuPostJob;
        this.e = llMenuMyDashboard;
        // f through j alias llMenuFailed, llMenuServiceFee, llMenuSpare, llMenuShortListed and
        // llMenuNotApplicants.
        this.f = llMenuFailed;
        this.g = llMenuServiceFee;
        this.h = llMenuSpare;
        this.i = llMenuShortListed;
        this.j = llMenuNotApplicants;
        this.k = llMenuAboutUs;
        this.l = llMenuLogout;
        // m, o, p, q, r, s and t alias llMenuPrivacyPolicy, llMenuChangePassword,
        // llMenuTermsCondition, llMenuSendMail, llMenuFestivals, llMenuPending and
        // llMenuMajorSubject, with n in between taking llMenuApplicants.
        this.m = llMenuPrivacyPolicy;
        this.n = llMenuApplicants;
        this.o = llMenuChangePassword;
        this.p = llMenuTermsCondition;
        this.q = llMenuSendMail;
        this.r = llMenuFestivals;
        this.s = llMenuPending;
        this.t = llMenuMajorSubject;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
     * against a container.
     */
    public static EmployerSideMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always asked not to attach, and addView attaches afterwards when requested.
     * attachToParent true with a null parent therefore fails at addView.
     */
    public static EmployerSideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.employer_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerSideMenuBinding bind(View rootView) {
        // Tracks the id currently being looked up, so that after a break it names the view that
        // was missing.
        int id;
        missingId: {
            // Icons first, then the rows in alphabetical order of their id names. When several
            // views are missing, this order decides which one the exception reports.
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivMessenger;
            ImageView ivMessenger = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivMessenger == null) {
                break missingId;
            }
            // Each row lookup also casts, so a view with this id that is not a LinearLayout throws
            // ClassCastException rather than the missing-view exception.
            id = R.id.llMenuAboutUs;
            LinearLayout llMenuAboutUs = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuAboutUs == null) {
                break missingId;
            }
            id = R.id.llMenuApplicants;
            LinearLayout llMenuApplicants = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuApplicants == null) {
                break missingId;
            }
            id = R.id.llMenuBilling;
            LinearLayout llMenuBilling = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuBilling == null) {
                break missingId;
            }
            id = R.id.llMenuBuyPremiumNow;
            LinearLayout llMenuBuyPremiumNow = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuBuyPremiumNow == null) {
                break missingId;
            }
            id = R.id.llMenuChangePassword;
            LinearLayout llMenuChangePassword = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuChangePassword == null) {
                break missingId;
            }
            id = R.id.llMenuCompany;
            LinearLayout llMenuCompany = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuCompany == null) {
                break missingId;
            }
            id = R.id.llMenuContactPerson;
            LinearLayout llMenuContactPerson = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuContactPerson == null) {
                break missingId;
            }
            id = R.id.llMenuFacebook;
            LinearLayout llMenuFacebook = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuFacebook == null) {
                break missingId;
            }
            id = R.id.llMenuFailed;
            LinearLayout llMenuFailed = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuFailed == null) {
                break missingId;
            }
            id = R.id.llMenuFestivals;
            LinearLayout llMenuFestivals = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuFestivals == null) {
                break missingId;
            }
            id = R.id.llMenuLogout;
            LinearLayout llMenuLogout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuLogout == null) {
                break missingId;
            }
            id = R.id.llMenuMajorSubject;
            LinearLayout llMenuMajorSubject = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuMajorSubject == null) {
                break missingId;
            }
            // This row lookup is separate from the ivMessenger icon lookup above; both ids must be
            // present.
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
            id = R.id.llMenuNotApplicants;
            LinearLayout llMenuNotApplicants = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuNotApplicants == null) {
                break missingId;
            }
            id = R.id.llMenuPackage;
            LinearLayout llMenuPackage = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPackage == null) {
                break missingId;
            }
            id = R.id.llMenuPending;
            LinearLayout llMenuPending = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPending == null) {
                break missingId;
            }
            id = R.id.llMenuPhoto;
            LinearLayout llMenuPhoto = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPhoto == null) {
                break missingId;
            }
            // llMenuPostJob later becomes alias d, and llMenuMyDashboard, found just before,
            // becomes alias e.
            id = R.id.llMenuPostJob;
            LinearLayout llMenuPostJob = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPostJob == null) {
                break missingId;
            }
            id = R.id.llMenuPrivacyPolicy;
            LinearLayout llMenuPrivacyPolicy = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.llMenuProduct;
            LinearLayout llMenuProduct = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuProduct == null) {
                break missingId;
            }
            id = R.id.llMenuSendMail;
            LinearLayout llMenuSendMail = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuSendMail == null) {
                break missingId;
            }
            id = R.id.llMenuServiceFee;
            LinearLayout llMenuServiceFee = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuServiceFee == null) {
                break missingId;
            }
            id = R.id.llMenuShortListed;
            LinearLayout llMenuShortListed = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuShortListed == null) {
                break missingId;
            }
            id = R.id.llMenuSpare;
            LinearLayout llMenuSpare = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuSpare == null) {
                break missingId;
            }
            id = R.id.llMenuTelegram;
            LinearLayout llMenuTelegram = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuTelegram == null) {
                break missingId;
            }
            id = R.id.llMenuTermsCondition;
            LinearLayout llMenuTermsCondition = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuTermsCondition == null) {
                break missingId;
            }
            id = R.id.llMenuUsage;
            LinearLayout llMenuUsage = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuUsage == null) {
                break missingId;
            }
            id = R.id.llMenuViber;
            LinearLayout llMenuViber = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuViber == null) {
                break missingId;
            }
            id = R.id.llMenuVideo;
            LinearLayout llMenuVideo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuVideo == null) {
                break missingId;
            }
            id = R.id.llMenuWhatsApp;
            LinearLayout llMenuWhatsApp = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llMenuWhatsApp == null) {
                break missingId;
            }
            // The thirty-four views are passed in constructor order, not in the lookup order
            // above. A misplaced row would bind the wrong LinearLayout to a named field and, where
            // one exists, to its alias.
            return new EmployerSideMenuBinding((RelativeLayout) rootView, ivClose, ivMessenger, llMenuMyDashboard, llMenuPostJob, llMenuApplicants, llMenuContactPerson, llMenuBuyPremiumNow, llMenuBilling, llMenuPackage, llMenuUsage, llMenuCompany, llMenuPhoto, llMenuVideo, llMenuProduct, llMenuNews, llMenuAboutUs, llMenuFacebook, llMenuWhatsApp, llMenuTelegram, llMenuViber, llMenuMessenger, llMenuLogout, llMenuFailed, llMenuServiceFee, llMenuSpare, llMenuShortListed, llMenuNotApplicants, llMenuPrivacyPolicy, llMenuChangePassword, llMenuTermsCondition, llMenuSendMail, llMenuFestivals, llMenuPending, llMenuMajorSubject);
        }
        // Reached only by break, with id left at the failing lookup. If only llMenuApplicants is
        // absent, the three lookups before it succeed and the message ends in id/llMenuApplicants,
        // in getResourceName's package:type/name form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
