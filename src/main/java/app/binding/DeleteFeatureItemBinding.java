/*
 * Binds either of two row layouts into one holder type with an image and a title text:
 * R.layout.item_delete_job through inflate, inflateDeleteItem and bind, or
 * R.layout.item_feature_list through inflateFeatureItem. Each path looks up the image first and
 * tvTitle second and throws a NullPointerException naming the first id it cannot find. The delete
 * path passes variant 0 and the feature path variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

public final class DeleteFeatureItemBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivDelete for the delete layout and ivArrow for the feature layout.
     */
    public final ImageView imageView;
    public final TextView tvTitle;

    // variant tells which layout this binding came from; it is not stored
    public DeleteFeatureItemBinding(RelativeLayout rootView, ImageView imageView, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns imageView whichever layout was bound, so for a feature-list binding it is the
     * ivArrow view.
     */
    public ImageView getDeleteButton() {
        return imageView;
    }

    public TextView getTextView() {
        return tvTitle;
    }

    /**
     * Returns the same view as getTextView.
     */
    public TextView getTitleTextView() {
        return tvTitle;
    }

    public static DeleteFeatureItemBinding inflateDeleteItem(LayoutInflater inflater, RecyclerView parent) {
        // Passes attachToParent false, so the row is not added to the RecyclerView; parent only
        // supplies layout params.
        return inflate(inflater, parent, false);
    }

    public static DeleteFeatureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_delete_job, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeleteFeatureItemBinding bind(View view) {
        // missingViewId starts at ivDelete and advances to tvTitle once the image is found, so it
        // names the lookup that failed.
        int missingViewId = R.id.ivDelete;
        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(view, R.id.ivDelete);
        if (imageView1 != null) {
            missingViewId = R.id.tvTitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                return new DeleteFeatureItemBinding((RelativeLayout) view, imageView1, textView, 0);
            }
        }
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeleteFeatureItemBinding inflateFeatureItem(LayoutInflater inflater, RecyclerView parent) {
        // Inflates R.layout.item_feature_list without going through bind, and never attaches it to
        // parent.
        View view = inflater.inflate(R.layout.item_feature_list, parent, false);
        int missingViewId = R.id.ivArrow;
        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(view, R.id.ivArrow);
        if (imageView1 != null) {
            missingViewId = R.id.tvTitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                return new DeleteFeatureItemBinding((RelativeLayout) view, imageView1, textView, 1);
            }
        }
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
