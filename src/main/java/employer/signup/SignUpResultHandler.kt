package employer.signup
import retrofit2.HttpException

import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.SignUpResponse
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpActivity
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpSuccessActivity
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
/**
 * Action 0 handles a sign-up response and any other value handles an error; SignUpClickListener
 * builds one of each.
 */
class SignUpResultHandler(val presenter: EmployerSignUpPresenter, val action: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (action) {
            // Sign-up response: open the success screen
            0 -> {
                val response = o as SignUpResponse
                // Only success == 1 opens the success screen; a null or other value does nothing.
                if (response.success != null && response.success == 1) {
                    Log.d("register", "success")
                    val view = presenter.view as EmployerSignUpActivity
                    view.startActivity(EmployerSignUpSuccessActivity.createIntent(view))
                }
            }
            // Sign-up failure: show the error message
            else -> {
                val e = o as Throwable
                val error: String
                // Errors of type HttpException take their text from parseErrorMessage; other errors use
                // their message, or empty text when it is null.
                if (e is HttpException) {
                    Log.d("register", "2")
                    error = parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    Log.d("register", "3")
                    error = e.message ?: ""
                }
                val view = presenter.view as EmployerSignUpActivity
                Toast.makeText(view, error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
