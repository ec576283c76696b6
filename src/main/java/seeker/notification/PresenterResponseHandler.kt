/*
 * Receives the results of the notification screen's network calls and updates the fragment through
 * the presenter's view. The action number selects both the request and its outcome: 0 and 1 are
 * delete success and failure, 2 and 3 are list-load success and failure, and 4 and 5 are
 * mark-all-read success and failure. These numbers match how the fragment and the click listener
 * build their ConsumerSingleObserver pairs. Success branches check the response's success flag,
 * then either reload through loadData or refill the adapter. Error branches go through
 * handleError, which turns the throwable into text for showError.
 */
package seeker.notification

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerNotificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import retrofit2.HttpException
class PresenterResponseHandler(val presenter: SeekerNotificationPresenter, val action: Int) :
    Function1<Any?,Unit> {
    /**
     * The response is cast to the type the action expects, so a handler built with the wrong
     * action for its request throws ClassCastException. Any action above 4 treats the response as
     * a Throwable.
     */
    override fun invoke(response: Any?) {
        val r : SeekerNotificationPresenter = this.presenter
        when (action) {
            0 -> {
                var data = response as MessageResponse?
                if (data != null) {
                    // Only success == 1 together with a non-null message shows the toast and
                    // reloads. Any other success value only logs.
                    if (data.success == 1) {
                        if (data.message != null) {
                            var message : String? = data.message;
                            (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).apply {
                                Toast.makeText(
                                    requireContext(),"Deleted!",Toast.LENGTH_SHORT).show()
                            }.loadData()
                        }
                    } else
                        Log.d("success_log", "Success is 0")
                } else
                    Log.d("superlog", "bad response!")

            }
            1 -> {
                handleError(response as Throwable)
            }
            2 -> {
                val data: SeekerNotificationResponse = response as SeekerNotificationResponse
                if (data.success != null) {
                    if (data.success == 1 && data.data!=null) {
                        if (data.data?.notifications != null) {
                            val notifications: MutableList<NotificationDataVO> = data.data?.notifications as MutableList<NotificationDataVO>
                            (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).apply {
                                // The current list is emptied first. If the response holds items,
                                // the field is then replaced by the response list; otherwise the
                                // cleared list stays. Example: 3 items shown and 0 returned leaves
                                // an empty list in the adapter, while 3 shown and 2 returned shows
                                // those 2.
                                this.notifications?.clear()
                                if (notifications.isNotEmpty())
                                    this.notifications = notifications
                                // setItems receives the field after the swap, and
                                // notifyDataSetChanged marks every row as changed.
                                adapter?.setItems(this.notifications)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            3 -> handleError(response as Throwable)
            4 -> {
                val data = response as StandardResponse
                if (data.success != null) {
                    // After a successful mark-all-read, the list is fetched again so the shown
                    // items are refreshed from the server.
                    if (data.success == 1)
                        (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).loadData()
                }
            }
            else -> {
                handleError(response as Throwable)
            }
        }
    }


    /**
     * For an HttpException the message is parsed from the error body. Otherwise throwable.message
     * is used, or "" when it is null. Action 1 also logs the message before showing it.
     */
    fun handleError(throwable: Throwable) {
        val r : SeekerNotificationPresenter = this.presenter
        when (action) {
            1 -> {
                val msg: String
                val tag: String
                if (throwable is HttpException) {
                    val apiException: HttpException = throwable as HttpException
                    // An HttpException must carry a response with an error message. Each !! throws
                    // otherwise.
                    var message = apiException.response()!!.errorBody()?.string()
                    // parseErrorMessage receives the raw error body text. Its result is what
                    // showError compares with "Unauthenticated" to choose between a sign-in
                    // redirect and a toast.
                    msg =
                        ActionDispatcher.parseErrorMessage(
                            message!!
                        )
                    // The tags separate HTTP failures (superlog1) from other throwables
                    // (superlog2) in the log.
                    tag = "superlog1"
                } else {
                    tag = "superlog2"
                    msg = throwable.message ?: ""
                }
                Log.d(tag, msg)
                (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).showError(
                    msg
                )
            }
            // This branch handles list-load failures. The else branch below serves mark-all-read
            // failures (action 5) with identical code.
            3 -> {
                var msg = ""
                if (throwable is HttpException) {
                    val apiException: HttpException = throwable as HttpException
                    msg =
                        ActionDispatcher.parseErrorMessage(
                            apiException.response()!!.errorBody()?.string()!!
                        )
                } else {
                    val message = throwable.message
                    if (message != null) msg = message
                }
                (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).showError(
                    msg
                )
            }
            else -> {
                var msg = ""
                if (throwable is HttpException) {
                    val apiException: HttpException = throwable as HttpException
                    msg =
                        ActionDispatcher.parseErrorMessage(
                            apiException.response()!!.errorBody()?.string()!!
                        )
                } else {
                    val message = throwable.message
                    if (message != null) msg = message
                }
                (SeekerNotificationPresenter.viewOf(r) as SeekerNotificationFragment).showError(
                    msg
                )
            }
        }
    }

}
