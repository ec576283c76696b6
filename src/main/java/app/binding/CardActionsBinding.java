/*
 * Binds R.layout.fragment_logout_dialog, whose root is a CardView, and keeps its btnCancel and
 * btnLogout buttons. inflate inflates the layout, attaches it if asked and calls bind; bind checks
 * six ids in order, four of them only for presence, and throws a NullPointerException naming the
 * first id that cannot be found.
 */
package app.binding;

import android.widget.Button;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardActionsBinding {
    public final CardView rootView;
    /**
     * Holds btnCancel; button2 holds btnLogout.
     */
    public final Button button1;
    public final Button button2;

    public CardActionsBinding(CardView rootView, Button button1, Button button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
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

    public static CardActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_logout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardActionsBinding bind(View rootView) {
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
            // ivImg, ll_button_group, tvDesc and vHead are only checked for presence; they are not
            // stored, but a layout lacking any of them fails to bind.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a CardView.
            return new CardActionsBinding((CardView) rootView, btnCancel, btnLogout);
        }
        // id holds the failed lookup; with only vHead absent, all five earlier checks pass and the
        // message carries the resource name of R.id.vHead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
