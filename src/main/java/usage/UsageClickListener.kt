/*
 * Handles clicks on the usage screen's two header images. Action 0 opens the fragment's drawer
 * when it is closed and closes it when it is open. Any other action opens the seeker settings
 * screen. The fragment must have set drawerLayout before an action-0 click.
 */
package usage

import android.view.View
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class UsageClickListener(
    private val fragment: UsageFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(UsageFragment.DEFAULT_MODE) {
                    if (fragment.drawerLayout!!.isOpen) {
                        fragment.drawerLayout!!.close()
                    } else {
                        fragment.drawerLayout!!.open()
                    }
                }
            }
            else -> {
                with(UsageFragment.DEFAULT_MODE) {
                    fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
                }
            }
        }
    }
}
