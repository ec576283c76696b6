package app.sidemenu

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.tallebex.jobspaceapplication.R

/**
 * The drawer toggle SideMenuDrawerToggle extends, under the short names R8 left in it: e, f and g
 * are the drawer's closed, opened and slide callbacks; c(position) moves the toolbar's
 * menu-to-arrow icon (0 menu, 1 arrow); a.k(res) sets the toolbar button's description; g and h are
 * the "open" and "close" descriptions; f says whether the toggle icon is shown and d whether it
 * follows the slide.
 */
abstract class MenuDrawerToggle(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

    @JvmField
    val g: Int = R.string.navigation_drawer_open

    @JvmField
    val h: Int = R.string.navigation_drawer_close

    @JvmField
    val a = Indicator(toolbar)

    val f: Boolean
        get() = isDrawerIndicatorEnabled

    val d: Boolean
        get() = isDrawerSlideAnimationEnabled

    fun c(position: Float) {
        drawerArrowDrawable.progress = position
    }

    open fun e(drawerView: View) {}

    open fun f(drawerView: View) {}

    open fun g(drawerView: View, slideOffset: Float) {}

    override fun onDrawerClosed(drawerView: View) = e(drawerView)

    override fun onDrawerOpened(drawerView: View) = f(drawerView)

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = g(drawerView, slideOffset)

    /** The toolbar's drawer button, as the toggle describes it to accessibility services. */
    class Indicator(private val toolbar: Toolbar) {
        fun k(descriptionRes: Int) {
            toolbar.setNavigationContentDescription(descriptionRes)
        }
    }
}
