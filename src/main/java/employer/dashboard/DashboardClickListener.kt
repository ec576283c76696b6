/*
 * Maps a button tap to one of three actions, chosen by the integer given at construction. Action 0
 * replaces the content of the main navigation host with a PostedJobListFragment, action 1 opens or
 * closes the owner's drawer, and any other value starts SeekerSettingActivity. DashboardFragment
 * creates one listener per button, using 0, 1 and 2.
 */
package employer.dashboard

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import app.employer.postedjob.PostedJobListFragment

class DashboardClickListener(val owner: DashboardFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                var index = DashboardFragment.tabIndex
                val fragment = PostedJobListFragment()
                // The transaction is null when the owner fragment is not attached to an activity,
                // and the replace and commit below are then skipped.
                val fragmentTransaction: FragmentTransaction? =
                    owner.activity?.supportFragmentManager.let { fm ->
                        when {
                            fm != null -> fm.beginTransaction()
                            else -> null
                        }
                    }

                fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, fragment, null)
                fragmentTransaction?.commit()
                fragmentTransaction?.setReorderingAllowed(false)

            }
            1 -> {
                var index = DashboardFragment.tabIndex

                // This assumes onViewCreated found a drawer in the root view; the !! throws when
                // drawerLayout is still null.
                if(owner.drawerLayout!!.isOpen ) {
                    owner.drawerLayout!!.close();
                } else {
                    owner.drawerLayout!!.open();
                }
            }
            else -> {
                var index = DashboardFragment.tabIndex
                // Any action other than 0 or 1 ends up here, including the 2 that the settings
                // button uses.
                owner.startActivity(
                    SeekerSettingActivity.createScreenIntent(owner.requireContext())
                )
            }
        }

    }

}
