/*
 * Click handler for the posted-job list screen, with the behaviour picked by kind. Kind 0 posts a
 * "reload" StatusEvent on the default EventBus and closes the activity. Any other kind resets the
 * applicant search from the search box and reloads the applicants if a network is available;
 * otherwise it shows a toast.
 */
package app.employer.postedjob2
import org.greenrobot.eventbus.EventBus
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity

class PostedJobClickListener(private val owner: PostedJobListActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                EventBus.getDefault().post(StatusEvent("reload"))
                owner.finish()
            }
            else -> {
                // Because toString is called on a value that may be null, a missing searchEdit
                // gives the string "null" rather than null, so the check further down passes.
                owner.pendingUserId = owner.getBinding().searchEdit?.text.toString()
                owner.isActive = false
                // The list, page and adapter are cleared first so the old results vanish before
                // the new search results arrive.
                owner.applicants?.clear()
                owner.currentPage = 0
                owner.isActive = false
                owner.applicantAdapter?.setItems(owner.applicants)
                owner.applicantAdapter?.notifyDataSetChanged()
                if (UiHelper.isNetworkAvailable(owner)) {
                    // jobUuid!! throws if the job id was never set on the activity.
                    if (owner.pendingUserId != null) {
                        (owner.presenter as PostedJobListPresenter).loadApplicants(
                            owner.jobUuid!!, 10, 0,
                            owner.jobType, owner.pendingUserId, owner.pendingType
                        )
                    }

                } else {
                    Toast.makeText(
                        owner,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }

        }
    }
}
