/*
 * Binds the filter chip row layout item_emp_job_count_lists to typed fields. Each inflate call
 * inflates without attaching, adds the root to the parent only when asked, and hands the root to
 * bind. bind looks up tvNum and then tvTitle, and builds the binding with the root cast to
 * RelativeLayout and passed twice, as rootView and backgroundLayout. If either view is missing, no
 * binding is built and a NullPointerException names the missing view's resource.
 */
package app.jobcount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Filter chip of the employer's posted jobs (all, online, expired, ...): name and count. The root
 * layout is also backgroundLayout, whose background marks the chosen chip.
 */
public final class ItemEmpJobCountBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout backgroundLayout;
    public final TextView countTextView;
    public final TextView nameTextView;

    public ItemEmpJobCountBinding(RelativeLayout rootView, RelativeLayout backgroundLayout, TextView countTextView, TextView nameTextView) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.countTextView = countTextView;
        this.nameTextView = nameTextView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemEmpJobCountBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any parent.
        // attachToParent is false, so parent is never touched.
        return inflate(inflater, null, false);
    }

    public static ItemEmpJobCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_emp_job_count_lists, parent, false);
        if (attachToParent) {
            // Adding the view here keeps root as the inflated row, so bind always receives the row
            // and not the parent. A null parent with attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmpJobCountBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The same root fills two fields, so backgroundLayout and getRoot() refer to one view.
            return new ItemEmpJobCountBinding((RelativeLayout) rootView, (RelativeLayout) rootView, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
