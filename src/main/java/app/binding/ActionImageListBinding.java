/*
 * Wraps the view tree inflated from R.layout.action_image_list and gives typed access to its
 * btnAdd button, ivBack image and rvSkill list. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind looks the three ids up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a binding returned by bind never
 * holds a null view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ActionImageListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the btnAdd view; imageView holds ivBack and recyclerView holds rvSkill.
     */
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ActionImageListBinding(RelativeLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ActionImageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, which is then attached by hand; attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.action_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionImageListBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnAdd;
            Button btnAdd = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rvSkill;
            RecyclerView rvSkill = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvSkill == null) {
                break missingId;
            }
            return new ActionImageListBinding((RelativeLayout) rootView, btnAdd, ivBack, rvSkill);
        }
        // id still holds the lookup that failed, so if ivBack is absent the message ends with the
        // resource name of R.id.ivBack; a root that is not a RelativeLayout instead fails with
        // ClassCastException at the cast above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
