/*
 * Handles each presenter request's result on the main thread, serving as both the success and the
 * error consumer of ConsumerSingleObserver. Ids 0, 2 and 4 take the success values of delete, load
 * and mark-as-read; 1, 3 and any other id take the Throwable. The success branches act only when
 * success equals 1: delete shows a toast and reloads, load replaces the fragment's notiList and
 * refreshes the adapter, and mark-as-read reloads. The error branches turn the Throwable into a
 * message and pass it to showError.
 */
package app.notifications

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerNotificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import retrofit2.HttpException

class ResponseHandler(
    private val presenter: NotificationPresenter,
    private val actionId: Int
) : (Any?) -> Unit {

    /**
     * p1 is cast to the type the actionId expects, so a handler paired with the wrong request
     * fails with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
            // A null response is only logged, and so is a success value other than 1.
            val response: MessageResponse? = p1 as MessageResponse?

            if (response != null) {
                if (response.success!=null && response.success== 1){
                    // Without a message nothing happens, even when success is 1.
                    if (response.message!=null){
                        val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                        Toast.makeText(view.requireContext(), "Deleted!", Toast.LENGTH_SHORT).show()
                        view.loadData()
                    }
                }else{
                    Log.d("success_log", "Success is 0")
                }
            } else {
                Log.d("superlog", "bad response!")
            }
            }
            1 -> {
                onError(p1 as Throwable)
            }
            2 -> {
                val response: SeekerNotificationResponse = p1 as SeekerNotificationResponse

                if (response.success!=null && response.success== 1){
                    if (response.data!=null && response.data?.notifications!=null){
                        val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                        // The server list is cast to MutableList and becomes notiList itself. An
                        // empty list leaves the old list cleared, so the adapter shows no rows.
                        val list = response.data?.notifications as MutableList<NotificationDataVO>
                        view.notiList.clear()
                        if (list.isNotEmpty()){
                            view.notiList =list
                        }

                        // Every row is redrawn, because no per-item change is computed.
                        view.adapter?.setItems(view.notiList)
                        view.adapter?.notifyDataSetChanged()

                    }
                }
            }
            3 -> {
                onError(p1 as Throwable)
            }
            4 -> {
                val response: StandardResponse = p1 as StandardResponse

                // Any success value other than 1 leaves the list as it is and shows no message.
                if (response.success!=null && response.success== 1){
                    val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                    view.loadData()
                }
            }
            else -> {
                onError(p1 as Throwable)

            }
        }
    }

    /**
     * All three branches build the message the same way and only branch 1 logs it. The error body
     * is read with string(), which consumes it, so it is parsed once.
     */
    private fun onError(e: Throwable) {
        when (actionId) {
            1 -> {
                var message = ""
                // For HttpException, ActionDispatcher parses the message from e.c.c. Otherwise the
                // Throwable's message is used, or "" when it has none.
                if (e is HttpException) {
                    // An HttpException with no response or no error body throws at !!.
                    message =
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    Log.d("superlog1", message)
                } else {
                    message = if (e.message != null) e.message!! else ""
                    Log.d("superlog2", message)
                }
                val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                view.showError(message)
            }
            // Load errors end here; in showError an "Unauthenticated" message leads to the sign-in
            // screen.
            3 -> {
                var message = ""
                if (e is HttpException) {
                    message =
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    message = if (e.message != null) e.message!! else ""

                }
                val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                view.showError(message)
            }
            else ->{
                // Reached by mark-as-read errors, which use id 5.
                var message = ""
                if (e is HttpException) {
                    message =
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    message = if (e.message != null) e.message!! else ""

                }
                val view = NotificationPresenter.viewOf(presenter) as NotificationFragment
                view.showError(message)
            }

        }

    }
}
