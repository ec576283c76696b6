/*
 * Routes taps on the dashboard's header buttons and cards: the index fixed at construction picks
 * the action, which toggles the drawer, starts the settings activity, or hands a new screen to the
 * fragment's loadFragment.
 */
package dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import app.seeker.job_detail.ActionDispatcher
import seeker.notification.SeekerNotificationFragment
import app.seeker.profile.SeekerHomeFragment2
import app.seeker.appliedjobs.AppliedJobsFragment

class DashboardClickListener(
    private val owner: DashboardFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Toggles the navigation drawer
                if (owner.drawerLayout!!.isDrawerOpen(GravityCompat.START))
                    // drawerLayout is found in onViewCreated; the !! throws if that lookup
                    // returned null.
                    owner.drawerLayout!!.closeDrawer(GravityCompat.START)
                else
                    owner.drawerLayout!!.openDrawer(GravityCompat.START)
            }
            1 -> {
                owner.startActivity(SeekerSettingActivity.createScreenIntent(owner.requireContext()))
            }
            2 -> {
                owner.loadFragment(ActionDispatcher.newArticleFragment(2))
            }
            3 -> {
                owner.loadFragment(AppliedJobsFragment())
            }
            4 -> {
                // A fresh, empty Bundle is set as arguments, so the fragment gets non-null
                // arguments that hold no keys.
                val fragment = SeekerHomeFragment2().also {
                    it.arguments = Bundle()
                }
                owner.loadFragment(fragment)
            }
            5 -> {
                owner.loadFragment(AppliedJobsFragment())
            }
            else -> {
                owner.loadFragment(SeekerNotificationFragment())
            }
        }
    }
}
