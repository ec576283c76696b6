/*
 * Handles clicks on the wish-list screen's toolbar buttons, acting on the owning fragment, with
 * behaviour chosen by the mode fixed at construction.
 */
package wishlist

import android.view.View
import androidx.core.view.GravityCompat
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

/*
 * Click listeners: mode 0 toggles the drawer, any other mode opens the settings screen
 */

internal class WishListClickListener(
    private val fragment: WishListFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Needs the fragment's drawerLayout, which is found in onViewCreated; the !!
                // throws if it is still null.
                if (fragment.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                    fragment.drawerLayout!!.closeDrawer(GravityCompat.START)
                } else {
                    fragment.drawerLayout!!.openDrawer(GravityCompat.START)
                }
            }
            else -> launchSeekerSettingActivity()
        }
    }

    private fun launchSeekerSettingActivity() {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        fragment.startActivity(
            SeekerSettingActivity.createScreenIntent(fragment.requireContext())
        )
    }


}
