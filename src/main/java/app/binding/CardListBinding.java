package app.binding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root is a CardView holding one list; fields are stored as passed.
 */
public final class CardListBinding {
    public final CardView rootView;
    public final RecyclerView recyclerView;

    public CardListBinding(CardView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
