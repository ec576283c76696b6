/*
 * Holds the views of the promote_job layout: a back image, a promote button, and three option
 * rows, each with a RelativeLayout and a CheckBox for urgent, highlight and top. inflate creates
 * the tree and calls bind. bind fetches the eight child IDs in order and throws
 * NullPointerException naming the first one it does not find. Otherwise it returns a binding whose
 * final fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the promote-job screen: the urgent, highlight and top options of one post.
 */
public final class PromoteJobBinding {
    public final RelativeLayout rootView;
    public final ImageView btnBack;
    public final Button btnPromote;
    /**
     * Each option keeps its row layout and its checkbox as separate fields, bound to the layoutX
     * and cbX IDs; the binding does not link a row to its box.
     */
    public final RelativeLayout layoutUrgent;
    public final RelativeLayout layoutHighlight;
    public final RelativeLayout layoutTop;
    public final CheckBox cbUrgent;
    public final CheckBox cbHighlight;
    public final CheckBox cbTop;

    public PromoteJobBinding(RelativeLayout rootView, ImageView btnBack, Button btnPromote, RelativeLayout layoutUrgent, RelativeLayout layoutHighlight, RelativeLayout layoutTop, CheckBox cbUrgent, CheckBox cbHighlight, CheckBox cbTop) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPromote = btnPromote;
        this.layoutUrgent = layoutUrgent;
        this.layoutHighlight = layoutHighlight;
        this.layoutTop = layoutTop;
        this.cbUrgent = cbUrgent;
        this.cbHighlight = cbHighlight;
        this.cbTop = cbTop;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PromoteJobBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PromoteJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the attach happens below, so attachToParent
        // set to true needs a non-null parent or addView fails.
        View view = inflater.inflate(R.layout.promote_job, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PromoteJobBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        // A null from any lookup in this block breaks past the return to the throw below.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            // id still names this lookup at the break, so the message reports btnBack when it is
            // the first view missing.
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnPromote;
            Button btnPromote = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnPromote == null) {
                break missingId;
            }
            id = R.id.layoutUrgent;
            RelativeLayout layoutUrgent = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutUrgent == null) {
                break missingId;
            }
            id = R.id.layoutHighlight;
            RelativeLayout layoutHighlight = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutHighlight == null) {
                break missingId;
            }
            id = R.id.layoutTop;
            RelativeLayout layoutTop = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            id = R.id.cbUrgent;
            CheckBox cbUrgent = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (cbUrgent == null) {
                break missingId;
            }
            id = R.id.cbHighlight;
            CheckBox cbHighlight = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (cbHighlight == null) {
                break missingId;
            }
            id = R.id.cbTop;
            CheckBox cbTop = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (cbTop == null) {
                break missingId;
            }
            // The cast of rootView to RelativeLayout happens only after all eight lookups succeed,
            // so a root of another type throws ClassCastException rather than the missing-view
            // error.
            return new PromoteJobBinding((RelativeLayout) rootView, btnBack, btnPromote, layoutUrgent, layoutHighlight, layoutTop, cbUrgent, cbHighlight, cbTop);
        }
        // getResourceName turns the failing integer id into its resource name, so the exception
        // text identifies the view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
