/*
 * Binds R.layout.button_image_list and keeps its btnAdd button, ivBack image and rvLanguage list
 * in final fields. Callers inflate through either inflate overload or pass an existing root to
 * bind directly. bind performs three lookups in order and stops at the first null, throwing a
 * NullPointerException that names that id.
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

public final class ButtonImageListBinding {
    public final RelativeLayout rootView;
    /**
     * Holds btnAdd; imageView holds ivBack and recyclerView holds rvLanguage.
     */
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ButtonImageListBinding(RelativeLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView) {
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

    public static ButtonImageListBinding inflate(LayoutInflater inflater) {
        // The one-argument form neither gives a parent nor attaches, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static ButtonImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonImageListBinding bind(View rootView) {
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
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }
            return new ButtonImageListBinding((RelativeLayout) rootView, btnAdd, ivBack, rvLanguage);
        }
        // For example, when rvLanguage alone is absent, the two earlier lookups pass, id ends as
        // R.id.rvLanguage and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
