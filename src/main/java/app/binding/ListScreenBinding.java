/*
 * Binds R.layout.list_screen and keeps two lists, rvExperience and rvEducation, beside the
 * RelativeLayout root. bind looks up rvEducation first, then rvExperience, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class ListScreenBinding {
    public final RelativeLayout rootView;
    /**
     * Holds rvExperience; recyclerView2 holds rvEducation.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;

    public ListScreenBinding(RelativeLayout rootView, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns recyclerView1, the rvExperience list.
     */
    public RecyclerView getExperienceList() {
        return recyclerView1;
    }

    /**
     * Returns recyclerView2, the rvEducation list.
     */
    public RecyclerView getEducationList() {
        return recyclerView2;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; the attach below runs just when attachToParent is true.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.rvEducation;
            RecyclerView rvEducation = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvEducation == null) {
                break missingId;
            }
            id = R.id.rvExperience;
            RecyclerView rvExperience = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvExperience == null) {
                break missingId;
            }
            // rvExperience is passed first though looked up second, so it lands in recyclerView1;
            // both arguments share a type, so a swap would compile unnoticed.
            return new ListScreenBinding((RelativeLayout) rootView, rvExperience, rvEducation);
        }
        // If both lists are absent, rvEducation is named since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
