package promotejob

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.AbilityResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostAJobResponse
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity
import retrofit2.HttpException

/**
 * Kind 0: the employer's abilities; each option shows how many promotions of its kind are left.
 * Kind 2: the promotion was saved; the screen goes back to the posted jobs.
 * Kinds 1 and 3: the errors of those requests.
 */
class PromoteJobResponseHandler(private val presenter: PromoteJobPresenter, private val kind: Int) : (Any) -> Unit {

    override fun invoke(result: Any) {
        val activity = presenter.view as PromoteJobActivity
        when (kind) {
            0 -> {
                val response = result as AbilityResponse
                val jobPost = response.data?.job_post
                if (response.success == 1 && jobPost != null) {
                    val binding = activity.getBinding()
                    binding.cbUrgent?.text = "Urgent (${jobPost.urgent ?: 0})"
                    binding.cbHighlight?.text = "Highlight (${jobPost.highlight ?: 0})"
                    binding.cbTop?.text = "Top Job (${jobPost.top ?: 0})"
                }
            }
            2 -> {
                val response = result as PostAJobResponse
                if (response.success == 1) {
                    Toast.makeText(activity, "Successfully promoted.", Toast.LENGTH_SHORT).show()
                    activity.onBackPressed()
                }
            }
            else -> {
                val error = result as Throwable
                val message = if (error is HttpException) {
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string().orEmpty())
                } else {
                    error.message.orEmpty()
                }
                // An expired session is not shown as a toast, as on the other employer screens.
                if (message != "Unauthenticated") {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
