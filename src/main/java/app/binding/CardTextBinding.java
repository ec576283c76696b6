/*
 * Binds R.layout.fragment_ok_dialog, a CardView root, keeping its btnOK button and tvDesc text
 * view. bind checks btnOK, ivImg, tvDesc and vHead in that order, stores only the button and the
 * text, and throws a NullPointerException naming the first id that cannot be found.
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

public final class CardTextBinding {
    public final CardView rootView;
    /**
     * Holds btnOK; textView holds tvDesc.
     */
    public final Button button;
    public final TextView textView;

    public CardTextBinding(CardView rootView, Button button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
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

    public static CardTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ok_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardTextBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnOK;
            Button btnOK = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }
            // Presence check only; ivImg is not stored but must exist, as must vHead below.
            id = R.id.ivImg;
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
            return new CardTextBinding((CardView) rootView, btnOK, tvDesc);
        }
        // If ivImg alone is absent, btnOK passes, the block exits with id set to R.id.ivImg and
        // tvDesc is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
