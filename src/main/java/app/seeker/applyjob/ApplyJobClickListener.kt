/*
 * Handles the apply screen's buttons by type: 0 closes the activity, and any other value submits
 * the application through the activity's presenter, but only while the network is available.
 */
package app.seeker.applyjob

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity

internal class ApplyJobClickListener(private val activity: SeekerApplyJobActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                activity.finish()
            }
            else ->{
                // When offline nothing is sent and only a short toast appears; the presenter is
                // cast to ApplyJobPresenter.
                if(UiHelper.isNetworkAvailable(activity)) {
                    (activity.presenter as ApplyJobPresenter).applyJobRequest(activity.jobId, activity.questionList)
                }else{
                    Toast.makeText(activity,"Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
