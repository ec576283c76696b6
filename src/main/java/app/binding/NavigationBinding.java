/*
 * Binds R.layout.activity_employer_main, whose root is a DrawerLayout, and keeps only its nav_view
 * bottom navigation. bind checks nine ids in a fixed order and stores just nav_view; the other
 * eight, toolbar included, are presence checks whose absence still makes bind throw. The first id
 * that cannot be found is named in a NullPointerException.
 */
package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class NavigationBinding {
    public final DrawerLayout rootView;
    /**
     * Holds nav_view; the cast in bind throws ClassCastException if that view is not a
     * BottomNavigationView.
     */
    public final BottomNavigationView bottomNavigation;

    public NavigationBinding(DrawerLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static NavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the attach below depends only on attachToParent; a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_employer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar, clMain, collapsingToolbarLayout, ivBook, ivHeader and
            // nav_host_fragment_activity_main here, and toolbar and tvHeader after nav_view, are
            // required but not stored.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clMain;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivBook;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment_activity_main;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nav_view;
            BottomNavigationView nav_view = (BottomNavigationView) ViewFinder.findChildViewById(rootView, id);
            if (nav_view == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // toolbar is only checked for presence here, not kept as a field.
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a DrawerLayout.
            return new NavigationBinding((DrawerLayout) rootView, nav_view);
        }
        // With ivBook and toolbar both absent, ivBook is named because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
