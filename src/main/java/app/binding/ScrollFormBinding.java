/*
 * Binds R.layout.scroll_form, whose root is a NestedScrollView, and keeps its btnSubmit button,
 * etEmail input and tvBack text view. The inflate overloads call bind, which looks up those three
 * ids in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ScrollFormBinding {
    public final NestedScrollView rootView;
    /**
     * Holds btnSubmit; editText holds etEmail and textView holds tvBack.
     */
    public final Button button;
    public final EditText editText;
    public final TextView textView;

    public ScrollFormBinding(NestedScrollView rootView, Button button, EditText editText, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.textView = textView;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; the attach below runs when attachToParent is true
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollFormBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.tvBack;
            TextView tvBack = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a NestedScrollView.
            return new ScrollFormBinding((NestedScrollView) rootView, btnSubmit, etEmail, tvBack);
        }
        // With etEmail absent, btnSubmit passes, the message names etEmail and tvBack is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
