/*
 * Routes taps from the company video list by kind. Kind 0 opens or closes the drawer the fragment
 * looked up. Kind 1 opens SeekerSettingActivity. Any other kind opens CompanyAddVideoActivity when
 * the device is online, and shows a toast otherwise.
 */
package app.employer.video

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

class CompanyVideoFragmentClickListener(
    private val fragment: CompanyVideoListFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // drawerLayout is only set in the fragment's onViewCreated, so a tap before that,
                // or a root view without R.id.drawerLayout, makes the !! throw.
                val drawerLayout = fragment.drawerLayout!!
                if (drawerLayout.isOpen) {
                    drawerLayout.close()
                } else {
                    drawerLayout.open()
                }
            }

            1 -> {
                fragment.startActivity(
                    SeekerSettingActivity.createScreenIntent(
                        fragment.requireContext()
                    )
                )
            }

            else -> {
                // Connectivity is checked before the add screen opens, so an offline tap never
                // leaves the list.
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    fragment.startActivity(
                        CompanyAddVideoActivity.createIntent(
                            fragment.requireContext()
                        )
                    )
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
