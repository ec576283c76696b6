/*
 * Binds one of two row layouts into a holder with a single text view: R.layout.item_filter, found
 * by tvFilter, through inflate, inflateFilterItem and bind, or R.layout.item_select_job, found by
 * tvTitle, through inflateSelectItem. Each path throws a NullPointerException naming its text
 * view's id when that view cannot be found. The filter path passes variant 0 and the select path
 * variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

public final class FilterItemBinding {
    public final RelativeLayout rootView;
    /**
     * Holds tvFilter or tvTitle depending on which layout was bound.
     */
    public final TextView textView;

    // variant tells which layout this binding came from; it is not stored
    public FilterItemBinding(RelativeLayout rootView, TextView textView, int variant) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same view as the textView field.
     */
    public TextView getTitleTextView() {
        return textView;
    }

    public static FilterItemBinding inflateFilterItem(LayoutInflater inflater, RecyclerView parent) {
        // Passes attachToParent false; parent is used only to derive layout params for the row.
        return inflate(inflater, parent, false);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FilterItemBinding bind(View view) {
        int tvFilterId = R.id.tvFilter;
        TextView textView1 = (TextView) ViewFinder.findChildViewById(view, tvFilterId);
        if (textView1 != null) {
            return new FilterItemBinding((RelativeLayout) view, textView1, 0);
        }
        String missingId = view.getResources().getResourceName(tvFilterId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FilterItemBinding inflateSelectItem(LayoutInflater inflater, ViewGroup parent) {
        // Inflates item_select_job directly instead of through bind, and never attaches it to
        // parent.
        View view = inflater.inflate(R.layout.item_select_job, parent, false);
        int tvTitleId = R.id.tvTitle;
        TextView textView1 = (TextView) ViewFinder.findChildViewById(view, tvTitleId);
        if (textView1 != null) {
            return new FilterItemBinding((RelativeLayout) view, textView1, 1);
        }
        String missingId = view.getResources().getResourceName(tvTitleId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
