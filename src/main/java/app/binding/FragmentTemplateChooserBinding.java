/*
 * Wraps the inflated template-chooser layout in a typed holder: inflate builds the view tree, then
 * bind looks up each required child by id and throws if any lookup returns null. Only the list is
 * kept as a field; the title view is checked for presence but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout fragment_template_chooser.xml: the views its screen reads.
 */
public final class FragmentTemplateChooserBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentTemplateChooserBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached anywhere.
     */
    public static FragmentTemplateChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTemplateChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_template_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup breaks out of the labeled block, so id still holds that view's id when
     * the message is built. The root must be a LinearLayout or the cast at the return throws.
     */
    public static FragmentTemplateChooserBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentTemplateChooserBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
