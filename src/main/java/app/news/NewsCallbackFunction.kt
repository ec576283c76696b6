/*
 * Single-argument callback used as the presenter's success or error consumer, where kind picks the
 * role: 0 list success, 1 list error, 2 resources success, any other value resources error. A
 * success response is shown only when its success flag equals 1, otherwise it is dropped silently.
 * An error is turned into a message and handed to the fragment's showError.
 */
package app.news

import com.tallebex.jobspaceapplication.data.remote.response.NewsAndEventsResponse
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException

internal class NewsCallbackFunction(
    private val presenter: NewsPresenter,
    private val kind: Int,
) : Function1<Any, Unit> {
    private fun getNewsResources(t: NewsAndEventsResponse) {
        // A null flag or any value other than 1 shows nothing.
        if (t.success != null && t.success == 1) {
            (presenter.view as NewsAndEventsFragment).showNewsList(t)
        }
    }

    private fun getNewsList(t: NewsAndEventsResponse) {
        if (t.success != null && t.success == 1) {
            (presenter.view as NewsAndEventsFragment).showNewsList(t)
        }
    }

    private fun getNewsResourcesError(error: Throwable) {
        var errMessage =""
        if (error is HttpException) {
            // HTTP error: take the message from the error body
            val response= error.response()
            // The HTTP response is assumed present on an HttpException; its error body supplies
            // the text for parsing.
            val errorBody= response!!.errorBody()
            // OkHttp's string() reads and consumes the body, so it can be read only once.
            var zentaDorErrorMessage =errorBody?.string()
            errMessage = ActionDispatcher.parseErrorMessage(zentaDorErrorMessage!!)
        } else {
            // A throwable without a message yields an empty string, which showError displays as an
            // empty toast.
            errMessage = error.message ?: ""
        }
        (presenter.view as NewsAndEventsFragment).showError(errMessage)
    }

    private fun getNewsListError(error: Throwable) {
        var errMessage =""
        if (error is HttpException) {
            // HTTP error: take the message from the error body
            val response= error.response()
            val errorBody= response!!.errorBody()
            var zentaDorErrorMessage =errorBody?.string()
            errMessage = ActionDispatcher.parseErrorMessage(zentaDorErrorMessage!!)
        } else {
            errMessage = error.message ?: ""
        }
        (presenter.view as NewsAndEventsFragment).showError(errMessage)
    }

    /**
     * The cast must match the kind: even kinds expect a response, odd kinds and the default expect
     * a Throwable.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> getNewsList(p1 as NewsAndEventsResponse)
            1 -> getNewsListError(p1 as Throwable)
            2 -> getNewsResources(p1 as NewsAndEventsResponse)
            else -> getNewsResourcesError(p1 as Throwable)
        }
    }
}
