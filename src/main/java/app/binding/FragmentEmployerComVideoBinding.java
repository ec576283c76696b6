/*
 * Holds the views of the company video list layout once they have been found, so the screen can
 * reach them without repeated lookups. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up nine child ids in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. When all nine are present it keeps six
 * of them plus the root. It also sets two alias fields that point at objects the binding already
 * holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Company video list (layout fragemnt_employer_com_video), constructed in ViewBindingLambda order.
 * The fragment reads the views by the one-letter names b to g (a is the root); the presenter calls
 * the progress bar loadingView.
 */
public final class FragmentEmployerComVideoBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the view found under the cView id; the fields c to g likewise hold ivIndication,
     * ivSetting, mNestedScrollView, progressBar and rvVideo, in that order.
     */
    public final CardView b;
    public final ImageView c;
    public final ImageView d;
    public final NestedScrollView e;
    public final ProgressBar f;
    public final RecyclerView g;
    /**
     * Same object as rootView, set in the constructor, so either name reaches the root layout.
     */
    public final RelativeLayout a;
    /**
     * Same ProgressBar as f; both fields are final, so they can never come to refer to different
     * views.
     */
    public final ProgressBar loadingView;

    /**
     * Takes the root and six children in the order bind finds them; a and loadingView get no
     * parameters of their own and are copied from rootView and f.
     */
    public FragmentEmployerComVideoBinding(RelativeLayout rootView, CardView b, ImageView c, ImageView d, NestedScrollView e, ProgressBar f, RecyclerView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.a = rootView;
        this.loadingView = f;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentEmployerComVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmployerComVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that fit it, while false keeps
        // the tree detached until the addView below. With attachToParent true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragemnt_employer_com_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static FragmentEmployerComVideoBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so when a null result breaks out of this labelled block
        // it still holds the id that was missing. For example, if ivSetting is absent, cView and
        // ivIndication have been found, the message names ivSetting, and the later ids are never
        // looked up.
        missingId: {
            id = R.id.cView;
            CardView b = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView c = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView d = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.mNestedScrollView;
            NestedScrollView e = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar f = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            // rlHeader, tvHeader and tvName are checked for presence only and no field keeps them,
            // yet removing any of them from the layout still makes binding fail.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvVideo;
            RecyclerView g = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvName;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here even after every child was found.
            return new FragmentEmployerComVideoBinding((RelativeLayout) rootView, b, c, d, e, f, g);
        }
        // getResourceName yields the full package:type/entry name of the missing id, which makes
        // the message point at the exact view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
