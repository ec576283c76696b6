/*
 * Binds R.layout.item_company_promo_lists, a CardView root with an ivPromotion image and a tvDesc
 * text view. inflate inflates and optionally attaches the layout before bind looks up those two
 * ids in order; the first one missing is named in a NullPointerException. bind builds the binding
 * with variant 0.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardImageTextBinding {
    public final CardView rootView;
    /**
     * Holds ivPromotion; textView holds tvDesc.
     */
    public final ImageView imageView;
    public final TextView textView;

    // variant tells which layout this binding came from; it is not stored
    public CardImageTextBinding(CardView rootView, ImageView imageView, TextView textView, int variant) {
        this.rootView = rootView;
        this.imageView = imageView;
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

    /**
     * Returns textView, which bind fills with the tvDesc view.
     */
    public TextView getTitleTextView() {
        return textView;
    }

    public static CardImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_promo_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardImageTextBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivPromotion;
            ImageView ivPromotion = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivPromotion == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            // Passes variant 0, the only variant value this type's code uses; a root that is not a
            // CardView throws ClassCastException here.
            return new CardImageTextBinding((CardView) rootView, ivPromotion, tvDesc, 0);
        }
        // id names the failed lookup: ivPromotion if the image is missing, tvDesc otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
