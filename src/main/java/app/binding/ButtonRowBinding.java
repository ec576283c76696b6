/*
 * Binds R.layout.activity_callback_result and keeps only its btnOk button beside the
 * RelativeLayout root. bind looks up btnOk, then checks that iv_success exists without storing it,
 * and throws a NullPointerException naming whichever of the two is absent first.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ButtonRowBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the btnOk view.
     */
    public final Button button;

    public ButtonRowBinding(RelativeLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.activity_callback_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonRowBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnOk;
            Button btnOk = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            // Presence check only: iv_success is not kept, but its absence still makes bind throw.
            id = R.id.iv_success;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new ButtonRowBinding((RelativeLayout) rootView, btnOk);
        }
        // With both views absent, btnOk is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
