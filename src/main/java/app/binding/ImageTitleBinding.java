/*
 * Binds R.layout.image_title and keeps its ivBack image plus two text views, tvQuestion and
 * tvAnswer. bind looks up ivBack, tvAnswer and tvQuestion in that order and throws a
 * NullPointerException naming the first it cannot find.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ImageTitleBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    /**
     * Holds tvQuestion; textView2 holds tvAnswer.
     */
    public final TextView textView1;
    public final TextView textView2;

    public ImageTitleBinding(RelativeLayout rootView, ImageView imageView, TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by hand below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTitleBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            // tvQuestion goes into textView1 and tvAnswer into textView2, the reverse of the
            // lookup order above; swapping the two arguments would compile but swap the fields.
            return new ImageTitleBinding((RelativeLayout) rootView, ivBack, tvQuestion, tvAnswer);
        }
        // If both text views are absent, tvAnswer is named because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
