/*
 * Binds R.layout.activity_choose_language and keeps its continue button, two check images and two
 * row layouts. bind walks fourteen ids in a fixed order, storing five of them and checking the
 * other nine only for presence; the first id that cannot be found is named in a
 * NullPointerException. The getters give names to the paired fields: imageView1 and
 * relativeLayout1 come from the EN ids, imageView2 and relativeLayout2 from the MY ids.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class DetailPanelBinding {
    public final RelativeLayout rootView;
    /**
     * Holds btnContinue.
     */
    public final Button button;
    /**
     * Holds ivENCheck; imageView2 holds ivMyCheck.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Holds rlEN; relativeLayout2 holds rlMY.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;

    public DetailPanelBinding(RelativeLayout rootView, Button button, ImageView imageView1, ImageView imageView2, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.button = button;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns imageView1, the ivENCheck view.
     */
    public ImageView getEnglishCheck() {
        return imageView1;
    }

    /**
     * Returns imageView2, the ivMyCheck view.
     */
    public ImageView getMyanmarCheck() {
        return imageView2;
    }

    /**
     * Returns relativeLayout1, the rlEN view.
     */
    public RelativeLayout getEnglishBackground() {
        return relativeLayout1;
    }

    /**
     * Returns relativeLayout2, the rlMY view.
     */
    public RelativeLayout getMyanmarBackground() {
        return relativeLayout2;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
        // Attaching needs a non-null parent; inflate itself was told not to attach, so the view is
        // added exactly once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailPanelBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // ivEN is checked only for presence, as are ivLangSelect, ivMY, llSelectLang,
            // llSelectLange, nsv, tvEN, tvLangSelect and tvMY; none is stored, but each must exist
            // for bind to succeed.
            id = R.id.ivEN;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivENCheck;
            ImageView ivENCheck = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivENCheck == null) {
                break missingId;
            }
            id = R.id.ivLangSelect;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivMY;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivMyCheck;
            ImageView ivMyCheck = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivMyCheck == null) {
                break missingId;
            }
            id = R.id.llSelectLang;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llSelectLange;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nsv;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlEN;
            RelativeLayout rlEN = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlEN == null) {
                break missingId;
            }
            id = R.id.rlMY;
            RelativeLayout rlMY = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlMY == null) {
                break missingId;
            }
            id = R.id.tvEN;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLangSelect;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvMY;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Argument order follows the constructor: button, EN check, MY check, EN row, MY row.
            return new DetailPanelBinding((RelativeLayout) rootView, btnContinue, ivENCheck, ivMyCheck, rlEN, rlMY);
        }
        // Checks run in the listed order, so if both tvEN and nsv are absent, nsv is named because
        // it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
