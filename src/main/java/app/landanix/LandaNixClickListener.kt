/*
 * Handles taps on the fragment's two header images. The action number given at construction
 * decides whether the fragment's drawer is toggled or the seeker settings screen is started.
 */
package app.landanix

import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class LandaNixClickListener(
    private val fragment: LandaNixFragment,
    private val action: Int
) : View.OnClickListener {
    // Action 0 toggles the navigation drawer, any other action opens the seeker settings
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                // drawerLayout is set only in the fragment's onViewCreated, so these calls need
                // that lookup to have run and found a drawer.
                if (fragment.drawerLayout!!.isOpen) {
                    fragment.drawerLayout!!.close()
                } else {
                    fragment.drawerLayout!!.open()
                }
            }
            else -> {
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }
        }
    }
}
