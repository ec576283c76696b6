/*
 * Binds R.layout.fragment_change_user_type_dialog, whose root is a CardView, and keeps two buttons
 * and a description text view. bind checks six ids in a fixed order, storing btnCancel, btnLogout
 * and tvDesc and checking ivImg, ll_button_group and vHead only for presence. The first id that
 * cannot be found is named in a NullPointerException, so a binding returned by bind holds no null
 * view.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardDualButtonBinding {
    public final CardView rootView;
    /**
     * Holds btnCancel; button2 holds btnLogout and textView holds tvDesc.
     */
    public final Button button1;
    public final Button button2;
    public final TextView textView;

    public CardDualButtonBinding(CardView rootView, Button button1, Button button2, TextView textView) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.textView = textView;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public CardView getCardView() {
        return rootView;
    }

    public static CardDualButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardDualButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_user_type_dialog, parent, false);
        // Only reached with attachToParent true, which requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDualButtonBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnLogout;
            Button btnLogout = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }
            // Presence check only; ivImg is not stored but its absence still makes bind throw.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Argument order is root, btnCancel, btnLogout, tvDesc, matching the constructor's
            // button1, button2, textView.
            return new CardDualButtonBinding((CardView) rootView, btnCancel, btnLogout, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
