package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * DrawerLayout root with a bottom navigation bar; unlike HomeScreenBinding it holds no toolbar.
 */
public final class NavigationBinding {
    public final DrawerLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public NavigationBinding(DrawerLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }
}
