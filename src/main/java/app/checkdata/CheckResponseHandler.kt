/*
 * Turns the result of a job category or industry request into updates on the check activity,
 * choosing what to do by the index it was built with. A successful response with a non-empty list
 * replaces the activity's stored list, shows the matching container and feeds the adapter. An
 * empty list shows a not-found message instead. Failures become a short toast unless their message
 * is exactly "Unauthenticated". It runs on the main thread because CheckPresenter observes there.
 */
package app.checkdata

import android.view.View
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
import com.tallebex.jobspaceapplication.data.remote.response.IndustryResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCategoriesResponse
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import retrofit2.HttpException

class CheckResponseHandler(
    private val presenter: CheckPresenter,
    private val index: Int
) : Function1<Any, Unit> {

    // Index 0 handles job categories, 2 handles industries, any other index handles an error.
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                val response = value as JobCategoriesResponse

                // Only success == 1 with non-null data is handled; any other response is dropped
                // with no message or toast.
                if (response.success != null && response.success == 1 && response.data != null) {
                    if (response.data!!.isNotEmpty()) {
                        val resultView = CheckPresenter.getResultView(presenter)
                        // data must be a MutableList at runtime, otherwise this cast throws
                        // ClassCastException.
                        val list = response.data as MutableList<JobCategoryDataVO>
                        val activity = resultView as CheckActivity
                        activity.jobCategories = list
                        if (list.isNotEmpty()) {
                            activity.binding.jobCategoryContainer?.visibility = View.VISIBLE
                            activity.jobCategoryAdapter?.setItems(activity.jobCategories)
                        }
                    } else {
                        (CheckPresenter.getResultView(presenter) as CheckActivity).showEmptyMessage("We couldn't find any job categories matching your search .")
                    }
                }

            }
            1 -> handleError(value as Throwable)
            2 -> {
                val response = value as IndustryResponse

                if (response.success != null && response.success == 1 && response.data != null) {
                    if (response.data!!.isNotEmpty()) {
                        val resultView = CheckPresenter.getResultView(presenter)
                        val list = response.data as MutableList<IndustryDataVO>
                        val activity = resultView as CheckActivity
                        activity.industries = list
                        if (list.isNotEmpty()) {
                            activity.binding.industryContainer?.visibility = View.VISIBLE
                            activity.industryAdapter?.setItems(list)
                        }
                    } else {
                        (CheckPresenter.getResultView(presenter) as CheckActivity).showEmptyMessage("We couldn't find any industry")
                    }
                }

            }
            else -> handleError(value as Throwable)
        }
    }

     /**
      * Both index branches compute and show the message the same way; the index only selects which
      * branch runs.
      */
     fun handleError(e: Throwable) {
         when(index){
             1 -> {
                 // For HttpException, the text comes from parseErrorMessage on e.response()!!.errorBody()!!.string(), and a null e.c or
                 // B() throws. Other throwables use their message, or empty text.
                 val message = if (e is HttpException) {
                     // OkHttp's string() consumes the error body, so it cannot be read a second
                     // time after this.
                     e.response()!!.errorBody()?.string()!!
                         .let { parseErrorMessage(it) }
                 } else {
                     e.message ?: ""
                 }

                 val activity = CheckPresenter.getResultView(presenter) as CheckActivity

                 // Example: an IOException with message "timeout" shows a toast reading timeout,
                 // an error whose parsed body is "Unauthenticated" shows nothing, and a throwable
                 // with no message shows an empty toast.
                 if(message != "Unauthenticated"){

                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                 }
             }
             else ->
             {
                 val message = if (e is HttpException) {
                     e.response()!!.errorBody()?.string()!!
                         .let { parseErrorMessage(it) }
                 } else {
                     e.message ?: ""
                 }

                 val activity = CheckPresenter.getResultView(presenter) as CheckActivity

                 // Same filter as above: only the exact text "Unauthenticated" suppresses the
                 // toast.
                 if(message != "Unauthenticated"){

                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                 }
             }
         }

    }
}
