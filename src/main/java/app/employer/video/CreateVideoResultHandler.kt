/*
 * Receives the outcome of the create-video request. Kind 0 gets the StandardResponse and kind 1
 * gets the failure. On a response whose success is 1, it shows a confirmation toast and clears c,
 * e and d so another video can be entered. Other success values are only logged. A failure becomes
 * a toast, using the parsed error body for an HttpException or the throwable's message otherwise.
 * The text "Unauthenticated" is never shown.
 */
package app.employer.video

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity
import retrofit2.HttpException
class CreateVideoResultHandler(
    private val presenter: CompanyAddVideoPresenter,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(param1: Any?) {
        when (kind) {
            0 -> {
                // A null response or a null success field is silently ignored.
                val response = param1 as StandardResponse?
                if (response != null && response.success != null) {
                    Log.d("applog", "1")
                    // Only 1 counts as success; for example success 0 just logs "3".
                    if (response.success == 1) {
                        Log.d("applog", "2")
                        (presenter.view as CompanyAddVideoActivity).let {
                            Toast.makeText(
                                it,
                                "You successfully created company video.",
                                Toast.LENGTH_SHORT
                            ).show()

                            // Clearing all three fields prevents the same video from being
                            // submitted twice by accident.
                            it.getBinding().c?.text?.clear()
                            it.getBinding().e?.text?.clear()
                            it.getBinding().d?.text?.clear()
                        }
                    } else {
                        Log.d("applog", "3")
                    }
                }
            }

            else -> {
                when (param1) {
                    is HttpException -> {
                        val apiException = param1 as HttpException
                        // A null retrofit response or a missing error body makes the !! calls
                        // throw inside this handler.
                        val errorResponse =
                            apiException.response()!!.errorBody()?.string()
                        val errorMessage =
                            ActionDispatcher.parseErrorMessage(errorResponse!!)
                        Log.d("ggwp", "one")
                        (presenter.view as CompanyAddVideoActivity).let {
                            // Unauthenticated errors produce no toast and no redirect in this
                            // handler.
                            if (errorMessage != "Unauthenticated") {
                                Toast.makeText(
                                    it, errorMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    else -> {
                        // Failures other than HttpException show the throwable's message, or an
                        // empty toast when it has none.
                        val throwable = param1 as Throwable?
                        val message = throwable!!.message ?: ""
                        Log.d("ggwp", "two")
                        // The full throwable is logged because its message alone may be null.
                        Log.d("ggwp", throwable.toString())
                        (presenter.view as CompanyAddVideoActivity).let {
                            if (message != "Unauthenticated") {
                                Toast.makeText(
                                    it, message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
