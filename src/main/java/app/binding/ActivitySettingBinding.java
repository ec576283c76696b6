/*
 * Holds the views of the settings screen. They come either from inflating
 * R.layout.activity_setting or from binding a root that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id. It then either returns a
 * binding holding the root and all sixteen children, or throws naming the first id it could not
 * find. The fields are final and set once in the constructor, so a binding belongs to one view
 * tree, and each new inflation needs a new binding.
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
 * Binding for activity_setting, the settings hub of both roles.
 */
public final class ActivitySettingBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot returns this same object.
     */
    public final RelativeLayout rootView;
    /**
     * Found under R.id.ivBack; from here on several field names differ from the ids they are found
     * under.
     */
    public final ImageView buttonBack;
    /** Heading of the account section. */
    public final TextView textEmployerLabel;
    /** The row that takes the user to the other role. */
    public final RelativeLayout layoutEmployer;
    /**
     * Found under R.id.tvRole.
     */
    public final TextView textRole;
    public final RelativeLayout rlChangePassword;
    public final RelativeLayout rlChangeUserType;
    /**
     * buttonLanguage, buttonNotification and buttonSocial hold the RelativeLayout rows found under
     * R.id.rlLanguage, rlNotification and rlSocial; only their field names carry the button
     * prefix.
     */
    public final RelativeLayout buttonLanguage;
    public final RelativeLayout buttonNotification;
    public final RelativeLayout buttonSocial;
    public final RelativeLayout rlContactUs;
    public final RelativeLayout rlTestimonials;
    public final RelativeLayout rlFaq;
    /**
     * buttonAbout, buttonTerms and buttonLogout likewise come from R.id.rlAbout, rlTerms and
     * rlLogout.
     */
    public final RelativeLayout buttonAbout;
    public final RelativeLayout buttonTerms;
    public final RelativeLayout buttonLogout;
    /**
     * Found under R.id.tvVersion, the last id bind checks.
     */
    public final TextView tvVersion;

    /**
     * Parameters are named after layout ids and stored under the field names, so tvAccount lands
     * in textEmployerLabel and rlRole in layoutEmployer. Twelve of the sixteen view parameters are
     * RelativeLayout, so two swapped arguments still compile but wire the wrong rows; the order
     * must match the call at the end of bind.
     */
    public ActivitySettingBinding(RelativeLayout rootView, ImageView ivBack, TextView tvAccount, RelativeLayout rlRole, TextView tvRole, RelativeLayout rlChangePassword, RelativeLayout rlChangeUserType, RelativeLayout rlLanguage, RelativeLayout rlNotification, RelativeLayout rlSocial, RelativeLayout rlContactUs, RelativeLayout rlTestimonials, RelativeLayout rlFaq, RelativeLayout rlAbout, RelativeLayout rlTerms, RelativeLayout rlLogout, TextView tvVersion) {
        this.rootView = rootView;
        this.buttonBack = ivBack;
        this.textEmployerLabel = tvAccount;
        this.layoutEmployer = rlRole;
        this.textRole = tvRole;
        this.rlChangePassword = rlChangePassword;
        this.rlChangeUserType = rlChangeUserType;
        this.buttonLanguage = rlLanguage;
        this.buttonNotification = rlNotification;
        this.buttonSocial = rlSocial;
        this.rlContactUs = rlContactUs;
        this.rlTestimonials = rlTestimonials;
        this.rlFaq = rlFaq;
        this.buttonAbout = rlAbout;
        this.buttonTerms = rlTerms;
        this.buttonLogout = rlLogout;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns the same root object bind received, not a copy.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere, and the inflater has no
     * container from which to derive the root's layout parameters.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, and attaching is done by hand. Passing attachToParent as true requires a
     * non-null parent, since addView is called on it.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the id checks on the fresh root, so a layout missing any required id fails here
        // rather than later when a field is used.
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static ActivitySettingBinding bind(View rootView) {
        // Holds the id being checked at each step, so after a break it still names the view that
        // was not found.
        int id;
        // A labelled block: each failed lookup breaks out of it to the error path below, and the
        // return inside runs only when all sixteen lookups succeed.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            // A null result from ViewFinder is taken to mean the view is absent from the tree
            // under rootView.
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvAccount;
            TextView tvAccount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }
            id = R.id.rlRole;
            RelativeLayout rlRole = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlRole == null) {
                break missingId;
            }
            id = R.id.tvRole;
            TextView tvRole = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }
            id = R.id.rlChangePassword;
            RelativeLayout rlChangePassword = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlChangePassword == null) {
                break missingId;
            }
            id = R.id.rlChangeUserType;
            RelativeLayout rlChangeUserType = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlChangeUserType == null) {
                break missingId;
            }
            id = R.id.rlLanguage;
            RelativeLayout rlLanguage = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlLanguage == null) {
                break missingId;
            }
            id = R.id.rlNotification;
            RelativeLayout rlNotification = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }
            id = R.id.rlSocial;
            RelativeLayout rlSocial = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlSocial == null) {
                break missingId;
            }
            id = R.id.rlContactUs;
            RelativeLayout rlContactUs = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlContactUs == null) {
                break missingId;
            }
            id = R.id.rlTestimonials;
            RelativeLayout rlTestimonials = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlTestimonials == null) {
                break missingId;
            }
            id = R.id.rlFaq;
            RelativeLayout rlFaq = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlFaq == null) {
                break missingId;
            }
            id = R.id.rlAbout;
            RelativeLayout rlAbout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }
            id = R.id.rlTerms;
            RelativeLayout rlTerms = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlTerms == null) {
                break missingId;
            }
            id = R.id.rlLogout;
            RelativeLayout rlLogout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlLogout == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            TextView tvVersion = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout's root is not a
            // RelativeLayout, even when every child was found.
            return new ActivitySettingBinding((RelativeLayout) rootView, ivBack, tvAccount, rlRole, tvRole, rlChangePassword, rlChangeUserType, rlLanguage, rlNotification, rlSocial, rlContactUs, rlTestimonials, rlFaq, rlAbout, rlTerms, rlLogout, tvVersion);
        }
        // Reached only through a break; getResourceName renders the id as package:type/entry, so a
        // missing tvVersion is reported as something ending in :id/tvVersion.
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches only other exception types will
        // not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
