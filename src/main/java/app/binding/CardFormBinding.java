/*
 * Binds R.layout.fragment_email_req_dialog, whose root is a CardView, and keeps its two buttons
 * and the etEmail input. bind walks eight ids in a fixed order, storing btnCancel, btnSubmit and
 * etEmail and checking ivImg, lblDesc, lblEmail, ll_button_group and vHead only for presence. A
 * NullPointerException naming the first id not found ends binding, so callers either get all three
 * views non-null or no binding.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardFormBinding {
    public final CardView rootView;
    /**
     * Holds btnCancel; button2 holds btnSubmit and editText holds etEmail.
     */
    public final Button button1;
    public final Button button2;
    public final EditText editText;

    public CardFormBinding(CardView rootView, Button button1, Button button2, EditText editText) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.editText = editText;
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

    public static CardFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only to derive layout params; the view is attached below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_email_req_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardFormBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            // The five ids from here on are checked for presence only and not stored; each is
            // still required for bind to succeed.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblDesc;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblEmail;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_button_group;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // A root that is not a CardView makes this cast throw ClassCastException.
            return new CardFormBinding((CardView) rootView, btnCancel, btnSubmit, etEmail);
        }
        // With etEmail and vHead both absent, the block exits at etEmail, so only that id is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
