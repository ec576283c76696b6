/*
 * Wraps a DrawerLayout and a Toolbar in a drawer toggle shared by the employer and seeker side
 * menus. The two public constructors fix menuType to 0 for EmployerSideMenuFragment and 1 for
 * SeekerSideMenuFragment, so later casts of menuFragment always match its real type. The
 * overridden callbacks e, f and g pass 0.0f, 1.0f or a clamped slide offset to c. After close and
 * open they call invalidateOptionsMenu on the host activity, and during a slide they fade the
 * toolbar.
 */
package app.sidemenu

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.sidemenu.MenuDrawerToggle
import androidx.core.view.GravityCompat

import com.tallebex.jobspaceapplication.ui.side_menu.EmployerSideMenuFragment
import com.tallebex.jobspaceapplication.ui.side_menu.SeekerSideMenuFragment

/**
 * Private so that menuType can only come from the two typed constructors below; any value other
 * than 0 would reach the seeker branch and its cast.
 */
class SideMenuDrawerToggle private constructor(
    layout: DrawerLayout,
    val toolbar: Toolbar,
    val menuFragment: Fragment,
    host: FragmentActivity,
    val menuType: Int
) : MenuDrawerToggle(host, layout, toolbar) {

    constructor(
        layout: DrawerLayout,
        toolbar: Toolbar,
        fragment: EmployerSideMenuFragment,
        host: FragmentActivity
    ) : this(layout, toolbar, fragment as Fragment, host, 0)

    constructor(
        layout: DrawerLayout,
        toolbar: Toolbar,
        fragment: SeekerSideMenuFragment,
        host: FragmentActivity
    ) : this(layout, toolbar, fragment as Fragment, host, 1)

    /**
     * The constructor parameter layout is not a property, so it is kept here for toggleDrawerState
     * to read on every call.
     */
    private val drawer = layout

    /**
     * Opens the menu drawer when it is closed and closes it when it is open (the menu's close
     * icon).
     */
    fun toggleDrawerState() {
        // Uses the START edge, the same side the employer listener's position-0 branch checks
        // through Gravity.START.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }

    // Drawer closed
    override fun e(drawerView: View) {
        // Both when branches match apart from the fragment cast, which decides whose activity gets
        // invalidateOptionsMenu.
        val closed = g
        val indicator = a
        val type = menuType
        val fragment = menuFragment
        when (type) {
            0 -> {
                c(0.0f)
                val open = f
                if (open) {
                    indicator.k(closed)
                }
                // A detached fragment has a null activity, and the options menu is then left as it
                // is.
                val activity: Activity? = (fragment as EmployerSideMenuFragment).activity
                activity?.invalidateOptionsMenu()
            }
            else -> {
                c(0.0f)
                val open = f
                if (open) {
                    indicator.k(closed)
                }
                val activity: Activity? = (fragment as SeekerSideMenuFragment).activity
                activity?.invalidateOptionsMenu()
            }
        }
    }

    // Drawer opened
    override fun f(drawerView: View) {
        val opened = h
        val indicator = a
        val type = menuType
        val fragment = menuFragment
        when (type) {
            0 -> {
                c(1.0f)
                val open = f
                if (open) {
                    indicator.k(opened)
                }
                val activity: Activity? = (fragment as EmployerSideMenuFragment).activity
                activity?.invalidateOptionsMenu()
            }
            else -> {
                c(1.0f)
                val open = f
                if (open) {
                    indicator.k(opened)
                }
                // Only the seeker branch does extra work when the drawer opens.
                val seeker = fragment as SeekerSideMenuFragment
                val activity: Activity? = seeker.activity
                activity?.invalidateOptionsMenu()
                val isLogin = seeker.isLogin
                // isLogin is a nullable Boolean, and null counts as not logged in, so
                // updateMenuVisibility runs only for an explicit true.
                if (isLogin != null && isLogin) {
                    seeker.updateMenuVisibility()
                }
            }
        }
    }

    // Drawer slides; the toolbar fades while the drawer opens
    override fun g(drawerView: View, slideOffset: Float) {
        val animate = d
        val type = menuType
        val toolbar = this.toolbar
        when (type) {
            0 -> {
                if (animate) {
                    // Clamps to 0..1 before passing the offset to c: 1.3 becomes 1.0 and -0.2
                    // becomes 0.0.
                    val offset = Math.min(1.0f, Math.max(0.0f, slideOffset))
                    c(offset)
                } else {
                    c(0.0f)
                }
                // The alpha uses the raw offset, not the clamped one, and is set even when d is
                // false. For example, 0.6 gives 1 - 0.3 = 0.7, and a fully open drawer at 1.0
                // leaves the toolbar at 0.5.
                toolbar.setAlpha(1 - slideOffset / 2)
            }
            else -> {
                if (animate) {
                    val offset = Math.min(1.0f, Math.max(0.0f, slideOffset))
                    c(offset)
                } else {
                    c(0.0f)
                }
                toolbar.setAlpha(1 - slideOffset / 2)
            }
        }
    }
}
