/*
 * Holds the children of the education row layout item_education_ists, found once, for the list
 * holder that fills and wires the row. inflate builds the layout and passes its root to bind. bind
 * checks six required children in a fixed order and either returns a filled e3_2 or throws, naming
 * the first missing id. The root must be a RelativeLayout, kept as field a.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The app's view binding of the seeker education row (R8 kept it under this name): school,
 * graduation date and field of study, with the edit (e) and delete (d) icons.
 */
public final class e3_2 {
    public final RelativeLayout a;
    public final ImageView d;
    public final ImageView e;
    public final TextView c;
    public final TextView f;
    public final TextView g;
    public final View b;

    /**
     * Arguments arrive in lookup order (ivDelete, ivEdit, tvDegree, tvUni, tvYear, viewEduTwo),
     * which is not letter order: they land in d, e, c, f, g and b in turn.
     */
    public e3_2(RelativeLayout a, ImageView d, ImageView e, TextView c, TextView f, TextView g, View b) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.c = c;
        this.f = f;
        this.g = g;
        this.b = b;
    }

    public RelativeLayout getRoot() {
        return a;
    }

    public static e3_2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws. Passing parent with attach
     * off still gives the root layout params from it.
     */
    public static e3_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_education_ists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static e3_2 bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A null lookup breaks straight to the throw below; if only tvYear is missing, the first
        // four lookups pass and id is left at R.id.tvYear.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.tvDegree;
            TextView tvDegree = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDegree == null) {
                break missingId;
            }
            id = R.id.tvUni;
            TextView tvUni = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvUni == null) {
                break missingId;
            }
            id = R.id.tvYear;
            TextView tvYear = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }
            id = R.id.viewEduTwo;
            View viewEduTwo = ViewFinder.findChildViewById(rootView, id);
            if (viewEduTwo == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown here, not the missing-view exception.
            return new e3_2((RelativeLayout) rootView, ivDelete, ivEdit, tvDegree, tvUni, tvYear, viewEduTwo);
        }
        // The message carries the full resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
