/*
 * Binds R.layout.item_package_feat_lists, a CardView root with four text views, and exposes them
 * both as fields and through getters. bind first checks three label ids only for presence, then
 * looks up tvExp, tvTitle, tvTotal and tvUsed, and throws a NullPointerException naming the first
 * id that cannot be found. The binding it returns is built with variant 0.
 */
package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardDetailsBinding {
    public final CardView rootView;
    /**
     * The four text fields hold, in order, tvExp, tvTitle, tvTotal and tvUsed, matching the
     * constructor argument order used by bind.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    // variant tells which layout this binding came from; it is not stored
    public CardDetailsBinding(CardView rootView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, int variant) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public CardView getRoot() {
        return rootView;
    }

    public CardView getCardView() {
        return rootView;
    }

    /**
     * Returns textView1, which bind fills with the tvExp view.
     */
    public TextView getTvRemain() {
        return textView1;
    }

    /**
     * Returns textView2, which bind fills with the tvTitle view.
     */
    public TextView getTvFeature() {
        return textView2;
    }

    /**
     * Returns textView3, the tvTotal view.
     */
    public TextView getTvTotal() {
        return textView3;
    }

    /**
     * Returns textView4, the tvUsed view.
     */
    public TextView getTvUsed() {
        return textView4;
    }

    public static CardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_package_feat_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDetailsBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // lblExp, lblTotal and lblUsed are checked only for presence and not stored; they are
            // looked up before the text views, so one of them is reported first if several ids are
            // absent.
            id = R.id.lblExp;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblTotal;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblUsed;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvExp;
            TextView tvExp = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tvUsed;
            TextView tvUsed = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }
            // Passes variant 0, the only variant value this type's code uses.
            return new CardDetailsBinding((CardView) rootView, tvExp, tvTitle, tvTotal, tvUsed, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
