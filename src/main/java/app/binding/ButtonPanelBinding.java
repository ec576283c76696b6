/*
 * Binds R.layout.button_panel, whose only required child is btnContinue, and exposes it with the
 * RelativeLayout root. inflate inflates and optionally attaches the layout before calling bind,
 * which throws a NullPointerException naming btnContinue when that view cannot be found.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ButtonPanelBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the btnContinue view.
     */
    public final Button button;

    public ButtonPanelBinding(RelativeLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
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

    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_panel, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPanelBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ButtonPanelBinding((RelativeLayout) rootView, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
