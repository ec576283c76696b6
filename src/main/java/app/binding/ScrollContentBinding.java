/*
 * Binds R.layout.scroll_content, whose root is a NestedScrollView, and keeps two RelativeLayout
 * children, rlSeeker and rlEmployer. bind looks up rlEmployer then rlSeeker and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ScrollContentBinding {
    public final NestedScrollView rootView;
    /**
     * Holds rlSeeker, returned by getSeekerButton.
     */
    public final RelativeLayout contentLayout;
    /**
     * Holds rlEmployer, returned by getEmployerButton; despite its name it is a child of the
     * scroll view, not the root.
     */
    public final RelativeLayout rootLayout;

    public ScrollContentBinding(NestedScrollView rootView, RelativeLayout contentLayout, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public RelativeLayout getSeekerButton() {
        return contentLayout;
    }

    public RelativeLayout getEmployerButton() {
        return rootLayout;
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollContentBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.rlEmployer;
            RelativeLayout rlEmployer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlEmployer == null) {
                break missingId;
            }
            id = R.id.rlSeeker;
            RelativeLayout rlSeeker = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlSeeker == null) {
                break missingId;
            }
            // rlSeeker is passed first though looked up second; both are RelativeLayout, so
            // swapping them would compile and swap what the two getters return.
            return new ScrollContentBinding((NestedScrollView) rootView, rlSeeker, rlEmployer);
        }
        // If both are absent, rlEmployer is named since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
