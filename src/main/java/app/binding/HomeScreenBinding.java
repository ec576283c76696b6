package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of a DrawerLayout-rooted screen; each field is set once by the constructor and never
 * changes.
 */
public final class HomeScreenBinding {
    public final DrawerLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final Toolbar toolbar;

    public HomeScreenBinding(DrawerLayout rootView, BottomNavigationView bottomNavigation, Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }
}
