/*
 * Wraps the seeker_testimonials layout so callers get its back image and testimonial RecyclerView
 * as typed fields. Callers either use inflate, which builds the layout and hands its root to bind,
 * or call bind on a root that already exists; bind throws if either child id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for seeker_testimonials.
 */
public final class SeekerTestimonialsBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public SeekerTestimonialsBinding(RelativeLayout rootLayout, ImageView ivBack, RecyclerView rvTestimonial) {
        this.rootLayout = rootLayout;
        this.backButton = ivBack;
        this.recyclerView = rvTestimonial;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root takes its layout params only from the layout itself and is attached
     * nowhere.
     */
    public static SeekerTestimonialsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekerTestimonialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // and bind needs that root. The parent still shapes the layout params. Attaching is done
        // by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.seeker_testimonials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static SeekerTestimonialsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rvTestimonial;
            RecyclerView rvTestimonial = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvTestimonial == null) {
                break missingId;
            }
            // The root itself is cast to RelativeLayout, so a layout with another top view fails
            // here with a ClassCastException.
            return new SeekerTestimonialsBinding((RelativeLayout) rootView, ivBack, rvTestimonial);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
