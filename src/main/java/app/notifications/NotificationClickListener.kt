/*
 * Handles taps on the notification screen's three header buttons, with actionId choosing the
 * action: 0 toggles the drawer, 1 opens the seeker settings screen, and any other id marks all
 * notifications as read if the network is available.
 */
package app.notifications

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class NotificationClickListener(
    private val fragment: NotificationFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // open or close the navigation drawer
                if (fragment.drawerLayout!!.isOpen) {
                    fragment.drawerLayout!!.close()
                } else {
                    fragment.drawerLayout!!.open()
                }
            }
            1 -> {
                val intent =
                    SeekerSettingActivity.createScreenIntent(fragment.requireContext())
                fragment.startActivity(intent)
            }

            else ->{

                if (UiHelper.isNetworkAvailable(fragment.requireContext())){
                    fragment.presenter.markAllAsRead()
                }else{
                    Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
