/*
 * Wraps the views of the package_detail_dialog layout in one object, so callers use typed fields
 * instead of looking views up themselves. inflate builds the view tree, can attach it to a parent,
 * and hands it to bind. bind checks each required ID in a fixed order and either returns a filled
 * binding or throws, naming the first ID it could not find. The binding only holds references, set
 * once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for the package detail dialog: the package name, its price and its features.
 */
public final class PackageDetailBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, so the layout's root must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final ImageView closeButton;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView priceText;

    public PackageDetailBinding(LinearLayout rootView, ImageView closeButton, RecyclerView recyclerView, TextView nameText, TextView priceText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PackageDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater derives no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static PackageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent, while the add itself happens below; parent must be non-null whenever
        // attachToParent is true, or addView fails.
        View view = inflater.inflate(R.layout.package_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PackageDetailBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        missingId: {
            id = R.id.imageView_close;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (closeButton == null) {
                // Breaking out of the labelled block skips the return and falls through to the
                // throw, with id still set to this lookup.
                break missingId;
            }
            // lblPrice and llClose are checked for presence only; a null result still aborts the
            // bind like any other ID.
            id = R.id.lblPrice;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llClose;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvFeature;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView priceText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            return new PackageDetailBinding((LinearLayout) rootView, closeButton, recyclerView, nameText, priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
