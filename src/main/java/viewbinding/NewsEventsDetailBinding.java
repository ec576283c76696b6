/*
 * Holds the six views of the news_events_detail layout. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind looks up five
 * children by id and builds the binding; if any child is missing it throws instead of returning a
 * partial binding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for news_events_detail, one article.
 */
public final class NewsEventsDetailBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final TextView headerText;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView descriptionText;

    public NewsEventsDetailBinding(RelativeLayout rootLayout, ImageView ivBack, TextView tvHeader, ImageView ivNews, TextView tvName, TextView tvDesc) {
        this.rootLayout = rootLayout;
        this.backButton = ivBack;
        this.headerText = tvHeader;
        this.imageView = ivNews;
        this.nameText = tvName;
        this.descriptionText = tvDesc;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static NewsEventsDetailBinding inflate(LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static NewsEventsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs. With attachToParent true the parent must not be null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.news_events_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static NewsEventsDetailBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break out of this block it still holds the id
        // that was not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.ivNews;
            ImageView ivNews = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            // The root itself is cast to RelativeLayout, so bind accepts only a root view of that
            // type.
            return new NewsEventsDetailBinding((RelativeLayout) rootView, ivBack, tvHeader, ivNews, tvName, tvDesc);
        }
        // getResourceName gives the full package:type/entry name, such as one ending in
        // "id/tvName", for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
