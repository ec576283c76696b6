/*
 * Holds typed references to the compare dialog's views, built either by inflating the layout
 * through inflate or by passing an inflated root to bind. Both inflate overloads end in bind,
 * which checks each required id in turn and throws a NullPointerException naming the first missing
 * one. Otherwise bind calls the constructor with the nine views it keeps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout compare_dialog.xml, the compare dialog (app.salary.SalaryFragment): how many
 * applicants earn and have experience lower, the same or higher, the alert shown when there is
 * nothing to compare (the fragment calls it divider), and OK. Constructor order as
 * ViewBindingFactory case 5 passes it.
 */
public final class CompareDialogBinding {
    /**
     * The dialog's root card, cast from the view that bind received.
     */
    public final CardView rootView;
    public final Button button;
    public final TextView divider;
    public final TextView expHigher;
    public final TextView expLower;
    public final TextView expSame;
    public final TextView salaryHigher;
    public final TextView salaryLower;
    public final TextView salarySame;

    /**
     * Seven of the nine parameters are TextViews, so a call with two of them swapped still
     * compiles and puts the wrong counts behind the wrong fields.
     */
    public CompareDialogBinding(
            CardView rootView,
            Button button,
            TextView divider,
            TextView expHigher,
            TextView expLower,
            TextView expSame,
            TextView salaryHigher,
            TextView salaryLower,
            TextView salarySame) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.expHigher = expHigher;
        this.expLower = expLower;
        this.expSame = expSame;
        this.salaryHigher = salaryHigher;
        this.salaryLower = salaryLower;
        this.salarySame = salarySame;
    }

    /**
     * Returns the CardView that bind cast from its argument, the layout root rather than any
     * parent it was attached to.
     */
    public CardView getRoot() {
        return rootView;
    }

    public static CompareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so that inflate returns the layout root itself, which bind
     * then casts to CardView; the optional addView afterwards needs a non-null parent.
     */
    public static CompareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compare_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompareDialogBinding bind(View rootView) {
        // Set before every lookup so that, when the block is left by break, it still holds the id
        // that was not found.
        int id;
        missingId: {
            id = R.id.btnOK;
            Button button = (Button) ViewFinder.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // These lookups are not cast because nothing is kept from them; they only enforce that
            // the views exist.
            id = R.id.ivImg;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.llData;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlLeft;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlRight;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAlert;
            TextView divider = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.tvExpHigher;
            TextView expHigher = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (expHigher == null) {
                break missingId;
            }
            id = R.id.tvExpHigherTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvExpLower;
            TextView expLower = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (expLower == null) {
                break missingId;
            }
            id = R.id.tvExpLowerTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvExpSame;
            TextView expSame = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (expSame == null) {
                break missingId;
            }
            id = R.id.tvExpSameTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvExpTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSalHigher;
            TextView salaryHigher = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (salaryHigher == null) {
                break missingId;
            }
            id = R.id.tvSalHigherTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSalLower;
            TextView salaryLower = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (salaryLower == null) {
                break missingId;
            }
            id = R.id.tvSalLowerTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSalSame;
            TextView salarySame = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (salarySame == null) {
                break missingId;
            }
            id = R.id.tvSalSameTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSalaryTitle;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // vDivider is only checked; it is a different view from the divider field, which holds
            // tvAlert.
            id = R.id.vDivider;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.vHead;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only after every lookup succeeds; the root cast throws ClassCastException if
            // the view is not a CardView.
            return new CompareDialogBinding((CardView) rootView, button, divider, expHigher, expLower, expSame, salaryHigher, salaryLower, salarySame);
        }
        // The message carries the qualified package:type/entry name from getResourceName, so the
        // missing layout id can be read straight from the crash.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
