/*
 * Binds R.layout.additional_question_dialog, a CardView root whose one required child is the
 * rvAdditionalQuestion list. The inflate overloads inflate the layout and call bind, which throws
 * a NullPointerException naming rvAdditionalQuestion when it cannot be found.
 */
package app.binding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class CardListBinding {
    public final CardView rootView;
    /**
     * Holds the rvAdditionalQuestion list.
     */
    public final RecyclerView recyclerView;

    public CardListBinding(CardView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static CardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by hand below, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.additional_question_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.rvAdditionalQuestion;
            RecyclerView rvAdditionalQuestion = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvAdditionalQuestion == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a CardView.
            return new CardListBinding((CardView) rootView, rvAdditionalQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
