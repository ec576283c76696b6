/*
 * Handles the about-us screen's two buttons, chosen by type: 0 toggles the fragment's drawer, and
 * any other value opens the seeker settings screen.
 */
package app.seeker.aboutus

import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class DashboardClickListener(val fragment: AboutUsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // toggle the navigation drawer
                if (fragment.drawerLayout!!.isOpen)
                    fragment.drawerLayout!!.close()
                else
                    fragment.drawerLayout!!.open()
            }
            else -> {
                // Uses the fragment's context, so the fragment must be attached when clicked.
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }
        }
    }
}
