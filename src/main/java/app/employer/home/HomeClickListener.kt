/*
 * Routes taps on the employer home controls. Each instance keeps the fragment and a number, and
 * onClick uses the number to toggle the drawer, open an activity, or swap a list fragment into the
 * main container with a back-stack entry. Any number outside 0 to 8, including the 9 given to
 * vacanciesButton, opens the vacancy list activity.
 */
package app.employer.home

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.applicant.ApplicantListFragment
import app.employer.postedjob.PostedJobListFragment
import app.belrinex.UiHelper
import app.jobsearch.JobListFragment
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import com.tallebex.jobspaceapplication.ui.employer.vacancy.VacancyListActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import org.greenrobot.eventbus.EventBus
// action tells which control of the employer home screen was tapped
class HomeClickListener(val fragment: EmployerHomeFragment,val action: Int) :View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                // drawerLayout is assigned only in the fragment's onViewCreated, and !! throws if
                // it is still null.
                if (fragment.drawerLayout!!.isOpen) {
                    fragment.drawerLayout!!.close()
                } else {
                    fragment.drawerLayout!!.open()
                }
            }
            1 -> {
                fragment.startActivity(SeekerSettingActivity.createScreenIntent(fragment.requireContext()))
            }
            2,3,8 -> {
                fragment.loadFragment(ApplicantListFragment())
            }
            4 -> {
                fragment.loadFragment(PostedJobListFragment())
            }
            5 -> {
                fragment.loadFragment(JobListFragment())
            }
            6 -> {
                // Only when the network check passes is StatusEvent(null) posted on the default
                // EventBus, before the post-a-job screen starts.
                if(UiHelper.isNetworkAvailable(fragment.requireContext())){
                    Log.e("go_status","reach to me")
                    EventBus.getDefault().post(StatusEvent(null))
                    fragment.startActivity(PostAJobActivity.newIntent(fragment.requireContext()))
                }else{
                    Toast.makeText(fragment.requireContext(),"Please check your internet connection!",Toast.LENGTH_SHORT).show()
                }
            }
            7 ->{
                val jobListFragment = JobListFragment()
                val fragmentManager: FragmentManager? = fragment.activity?.getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
                // Performs the same replace and back-stack entry as loadFragment, but under the
                // tag findThisFragment, so the job list can later be found by that tag.
                fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, jobListFragment, "findThisFragment")
                fragmentTransaction?.addToBackStack(null)
                fragmentTransaction?.commit()
            }
            else -> fragment.startActivity(VacancyListActivity.newIntent(fragment.requireContext()))
        }
    }
}
