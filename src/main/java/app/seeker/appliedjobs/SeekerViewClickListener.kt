/*
 * Handles taps on the applied-jobs screen, with the `action` number fixed at construction deciding
 * the result. Depending on `action`, a tap opens or closes the navigation drawer, starts the
 * settings screen, or switches the highlight between two tabs and tells the fragment's presenter
 * which tab was chosen.
 */
package app.seeker.appliedjobs

import android.view.View
import androidx.core.view.GravityCompat
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

// action: 0 toggles the drawer, 1 opens the settings screen, 2 selects the first tab, any other value the second tab
class SeekerViewClickListener(val fragment: AppliedJobsFragment, val action: Int) : View.OnClickListener {

    /**
     * The tapped `view` is never read; only `action` decides what happens.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Checks the drawer on the start side; `drawerLayout` must be non-null or `!!`
                // throws.
                if (fragment.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                    fragment.drawerLayout!!.closeDrawer(GravityCompat.START)
                } else {
                    fragment.drawerLayout!!.openDrawer(GravityCompat.START)
                }
            }
            1 -> {
                // The fragment must be attached, because `requireContext` throws otherwise.
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }
            2 -> {
                fragment.binding.firstTab?.setBackgroundResource(R.drawable.rounded_bg_with_border)
                fragment.binding.secondTab?.setBackgroundResource(R.drawable.rounded_bg_white)
                fragment.binding.firstTabIndicator?.setBackgroundResource(R.drawable.circle_bg_green)
                fragment.binding.secondTabIndicator?.setBackgroundResource(R.drawable.circle_gray)
                // The first tab is highlighted here, yet the presenter receives 1.
                fragment.presenter.onTabSelected(1)
            }
            else -> {
                fragment.binding.firstTab?.setBackgroundResource(R.drawable.rounded_bg_white)
                fragment.binding.secondTab?.setBackgroundResource(R.drawable.rounded_bg_with_border)
                fragment.binding.firstTabIndicator?.setBackgroundResource(R.drawable.circle_gray)
                fragment.binding.secondTabIndicator?.setBackgroundResource(R.drawable.circle_bg_green)
                // The second tab is highlighted here, yet the presenter receives 0.
                fragment.presenter.onTabSelected(0)
            }
        }
    }
}
