/*
 * Interprets request results for SeekerApplyJobActivity, chosen by type. Type 0 reads a
 * StandardResponse and, when success is 1, shows a toast, posts a sticky StatusEvent("applied")
 * and finishes the activity. Type 2 reads a JobDetailResponse and swaps in the job post's
 * additional questions, refreshing the adapter. Any other type reads a Throwable, derives a
 * message from it and passes that message to showError.
 */
package app.seeker.applyjob
import app.seeker.job_detail.ActionDispatcher

import android.util.Log
import android.widget.Toast
import app.core.StringUtils
import com.tallebex.jobspaceapplication.data.remote.response.JobDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

internal class ApplyJobResultHandler(private val presenter: ApplyJobPresenter, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        var msg = ""
        when(type){
            0 -> {
                // The cast expects the value to match the type; a mismatch throws
                // ClassCastException.
                val response = value as StandardResponse
                // A null success, or any value other than 1, does nothing: no message is shown and
                // the screen stays open.
                if (response.success != null) {
                    if (response.success == 1) {
                        (presenter.view as SeekerApplyJobActivity).apply{
                            Toast.makeText(this, "You successfully apply this job.", Toast.LENGTH_SHORT).show()
                            // The event is posted sticky, so a subscriber that registers after
                            // this activity finishes still receives it.
                            EventBus.getDefault().postSticky(StatusEvent("applied"))
                            finish()
                            Log.e("apply_job", "OK")
                        }
                    }
                }
            }
            2 -> {
                val response = value as JobDetailResponse
                if (response.success != null) {
                    if (response.success == 1 && response.data != null) {
                        (presenter.view as SeekerApplyJobActivity).apply{
                            val detail = response.data!!
                            if (detail.job_post_additional_questions != null) {
                                // A null or empty question list leaves the current questions and
                                // the adapter unchanged.
                                if (detail.job_post_additional_questions!!.isNotEmpty()) {
                                    questionList.clear()
                                    questionList = detail.job_post_additional_questions as MutableList<AdditionalQuestionDataVO>
                                    // The adapter gets the new list and a full refresh, since the
                                    // whole list was replaced.
                                    questionAdapter?.setItems(questionList)
                                    questionAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            else ->{
                val error = value as Throwable
                when (error) {
                    is HttpException -> {
                        // For HttpException errors the message is parsed from the response body. Other
                        // errors use their own message, or an empty string when it is null.
                        val responseBody = error.response()!!.errorBody()
                        // A missing error body makes the !! throw inside this handler.
                        msg = ActionDispatcher.parseErrorMessage(responseBody?.string()!!)
                    }
                    else -> {
                        msg = error.message ?: ""
                        // the apply request's error handler (type 1) does not log
                        if (type != 1) {
                            Log.e("hello", msg)
                        }
                    }
                }
                (presenter.view as SeekerApplyJobActivity).showError(msg)
            }
        }
    }
}
