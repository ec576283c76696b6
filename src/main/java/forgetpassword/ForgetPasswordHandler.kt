/*
 * Shows the outcome of the forgot-password request as a short toast on ForgetPasswordActivity,
 * which it reaches by casting the presenter's view.
 */
package forgetpassword

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.ForgetResponse
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

/**
 * Kind 0 takes the forgot-password response, any other kind its error. The server's message is
 * shown either way; a success also closes the screen.
 */
class ForgetPasswordHandler(private val presenter: ForgetPasswordPresenter, private val kind: Int) : Consumer<Any> {
    override fun accept(param: Any) {
        // The presenter's view must be a ForgetPasswordActivity, or this cast throws.
        val activity = presenter.view as ForgetPasswordActivity
        if (kind == 0) {
            val response = param as ForgetResponse
            // A null message shows an empty toast. The toast comes before the success check, so it
            // shows on failure too.
            Toast.makeText(activity, response.message ?: "", Toast.LENGTH_SHORT).show()
            if (response.success == 1) {
                activity.finish()
            }
        } else {
            val throwable = param as Throwable
            val message = if (throwable is HttpException) {
                // For HTTP errors the text comes from the error body, read as a string and passed
                // to ActionDispatcher.parseErrorMessage; no message is filtered out here.
                ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
            } else {
                throwable.message ?: ""
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
