package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * One binding for two image-and-two-texts cards, told apart by kind: 0 a popular job category
 * (item_popular_jobs) and 1 a testimonial (item_testinomial_lists). The adapters pass the root,
 * the image and the two texts in the order of their ids; the getters name each text by what the
 * holders show in it.
 */
public final class TestimonialItemBinding {
    public final CardView rootView;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;
    public final int kind;

    public TestimonialItemBinding(CardView rootView, ImageView imageView, TextView textView1, TextView textView2, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.kind = kind;
    }

    public CardView getRoot() {
        return rootView;
    }

    public CardView getCardView() {
        return rootView;
    }

    /** Kind 0: the category (tvPopular). */
    public TextView getNameTextView() {
        return textView1;
    }

    /** Kind 1: the testimonial text (tvDesc). */
    public TextView getDescriptionText() {
        return textView1;
    }

    /** Kind 0: the category's job count (tvPopularJobCount). */
    public TextView getJobCountTextView() {
        return textView2;
    }

    /** Kind 1: the author (tvTitle). */
    public TextView getTitleText() {
        return textView2;
    }
}
