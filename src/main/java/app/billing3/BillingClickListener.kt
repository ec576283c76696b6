/*
 * Routes taps on the billing screen's header images: mode DEFAULT_MODE opens or closes the
 * fragment's drawer, and any other mode starts the seeker settings screen.
 */
package app.billing3

import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class BillingClickListener(val fragment: BillingListFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            BillingListFragment.DEFAULT_MODE -> {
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
