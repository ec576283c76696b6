/*
 * Binds R.layout.activity_main, whose root is a DrawerLayout, and keeps its bottom navigation view
 * and toolbar. bind checks nine ids in a fixed order, storing nav_view and toolbar and checking
 * the other seven, including the navigation host id, only for presence. The first id that cannot
 * be found is named in a NullPointerException.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class HomeScreenBinding {
    public final DrawerLayout rootView;
    /**
     * Holds the nav_view view.
     */
    public final BottomNavigationView bottomNavigation;
    /**
     * Holds the toolbar view, an androidx.appcompat Toolbar; the cast in bind fails with
     * ClassCastException for any other view type.
     */
    public final Toolbar toolbar;

    public HomeScreenBinding(DrawerLayout rootView, BottomNavigationView bottomNavigation, Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the attach step below is controlled only by
        // attachToParent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeScreenBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // appbar, clMain, collapsingToolbarLayout, ivBook, ivHeader,
            // nav_host_fragment_activity_main and tvHeader are checked only for presence and never
            // stored, but the absence of any one makes bind throw.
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
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // A root that is not a DrawerLayout makes this cast throw ClassCastException.
            return new HomeScreenBinding((DrawerLayout) rootView, nav_view, toolbar);
        }
        // With only tvHeader absent, all eight earlier checks pass and id is R.id.tvHeader when
        // the block exits.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
