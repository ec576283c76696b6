package app.checkboxes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Check box row of the post-a-job offers and the qualification check lists. The root layout is
 * rootLayout.
 */
public final class CheckBoxItemBinding {
    public final RelativeLayout rootLayout;
    public final CheckBox checkBox;

    public CheckBoxItemBinding(RelativeLayout rootLayout, CheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static CheckBoxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a list row: the parent only supplies layout params, and the list adds the row itself.
     */
    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckBoxItemBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            return new CheckBoxItemBinding((RelativeLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
