/*
 * Handles the outcomes of SearchJobPresenter's requests as one callable object whose kind picks
 * the branch. Kinds 0 and 1 serve the job search: 0 fills or closes the fragment's job list, and 1
 * shows the error. Kinds 2 and 3 serve the wishlist update: 2 toasts the server message, and 3
 * logs and shows the error. Every branch reaches the fragment through presenter.view and casts it,
 * so the presenter must be attached to a JobListFragment.
 */
package app.jobsearch

import android.util.Log
import android.view.View
import android.widget.Toast
import retrofit2.HttpException
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostedJobResponse
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import app.jobsearch.JobListFragment as SearchJobResultFragment

class SearchResultHandler(val presenter: SearchJobPresenter, val kind: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                // A page with success 1 and non-empty data replaces the fragment's jobList and the
                // adapter's jobs. A response whose success is not 1, or whose data is null,
                // changes nothing.
                val response = any as PostedJobResponse
                if (response.success != null && response.success == 1 && response.data != null && response.data!!.isNotEmpty()) {
                    val view = presenter.view as SearchJobResultFragment
                    Log.e("find_data","got")
                    view.binding.emptyView.visibility = View.GONE
                    val jobs = response.data as MutableList<JobDataVO>
                    view.jobList = jobs
                    view.adapter?.setJobs(jobs)
                    view.adapter?.notifyDataSetChanged()
                } else if (response.success != null && response.success == 1 && response.data != null && response.data!!.isEmpty()){
                    val view = presenter.view as SearchJobResultFragment
                    view.isLastPage = true
                    if(view.jobList.isEmpty()){
                        view.adapter?.resetJobs(view.jobList)
                        view.binding.emptyView.visibility = View.VISIBLE
                    }else{
                        view.binding.emptyView.visibility = View.GONE
                        view.adapter?.notifyDataSetChanged()
                    }
                }

            }
            1 -> { // error
                handleError(any as Throwable)
            }

            2 -> { // success handler
                // Only success 1 with a non-null message shows a toast; success 0 or a null
                // response is only logged.
                val response = any as MessageResponse?
                if (response != null) {
                    if (response.success != null && response.success == 1) {
                        if (response.message != null) {
                            val view = presenter.view as SearchJobResultFragment
                            Toast.makeText(
                                view.requireContext(),
                                response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            else -> { // error handler
                handleError(any as Throwable)
            }
        }
    }

    /**
     * Kind 1 shows the error without logging. Other kinds also log it, tagged superlog1 for
     * HttpException and superlog2 otherwise.
     */
    private fun handleError(error: Throwable) {
        when (kind) {
            1 -> {
                var message = ""

                if (error is HttpException) {
                    val response = error.response()

                    // An HttpException without a response or body throws a NullPointerException
                    // here.
                    val responseBody = response!!.errorBody()

                    // A ResponseBody can be read only once, so this string call consumes the error
                    // body before parseErrorMessage turns it into text.
                    message = parseErrorMessage(responseBody!!.string())

                } else {
                    // Failures that are not HttpException show the throwable's message, or an
                    // empty string when it has none.
                    message = error.message ?: ""
                }

                val view = presenter.view as SearchJobResultFragment
                view.showError(message)

            }
            else -> {
                // Kotlin requires tag to be assigned in both branches of the if before the log
                // call reads it.
                val tag: String
                val message = if (error is HttpException) {
                    val response = error.response()

                    val responseBody = response!!.errorBody()

                    tag = "superlog1"
                    parseErrorMessage(responseBody!!.string())

                } else {
                    tag = "superlog2"
                    error.message ?: ""
                }

                Log.d(tag, message)
                val view = presenter.view as SearchJobResultFragment
                view.showError(message)
            }
        }
    }
}
