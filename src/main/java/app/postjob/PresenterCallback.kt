package app.postjob

import android.os.Bundle
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.PostAJobResponse
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import retrofit2.HttpException
import status.StatusUpdateFragment

/**
 * Results of submitting the job form. Kind 2 is a created post and kind 28 an updated one; both
 * open the job-posted dialog, whose buttons post the StatusEvent the screen follows ("posted" or
 * "promote"). Kinds 3 and 29 are the errors of those two requests.
 */
class PresenterCallback(private val presenter: PostAJobPresenter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val activity = presenter.view as PostAJobActivity
        when (kind) {
            2, 28 -> {
                val response = result as PostAJobResponse
                if (response.success == 1) {
                    // A new post is promoted by its own uuid; an edited post keeps the one it was
                    // opened with.
                    if (kind == 2) {
                        activity.postUuid = response.data?.uuid
                    }
                    val fragment = StatusUpdateFragment()
                    fragment.arguments = Bundle().apply {
                        // "Updated" hides the promote button of the dialog.
                        putString("status", if (kind == 28) "Updated" else "Created")
                    }
                    fragment.show(activity.supportFragmentManager, "posted")
                }
            }
            else -> {
                val error = result as Throwable
                if (error is HttpException) {
                    val message = error.response()!!.errorBody()?.string()
                    activity.showError(ActionDispatcher.parseErrorMessage(message.orEmpty()))
                } else {
                    activity.showMsgLoading(error.message)
                }
            }
        }
    }
}
