/*
 * Click handler for the fragment's header buttons: kind 0 toggles the navigation drawer, any other
 * value opens the settings screen.
 */
package app.news

import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

internal class NewsHeaderClickListener(
    private val fragment: NewsAndEventsFragment,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Requires the fragment's drawerLayout to have been found in onViewCreated.
     */
    private fun handleMenu(view: View) {
        // Toggle the navigation drawer
        if (fragment.drawerLayout!!.isOpen)
           fragment.drawerLayout!!.close()
        else
            fragment.drawerLayout!!.open()
    }

    private fun handleSettings(view: View) {
        fragment.startActivity(
            SeekerSettingActivity.Companion.createScreenIntent(fragment.requireContext())
        )
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> handleMenu(view)
            else -> handleSettings(view)
        }
    }
}
