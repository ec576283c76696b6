/*
 * Receives the result of the employer sign-in request. Position 0 handles a SignInResponse and any
 * other position a Throwable. On success it opens the employer main screen and stores the login
 * flags and the access token in preferences. Errors are shown as a toast on the sign-in activity.
 */
package app.valdarel
import app.seeker.job_detail.ActionDispatcher

import android.util.Log
import android.widget.Toast
import app.core.StringUtils
import com.tallebex.jobspaceapplication.data.remote.response.SignInResponse
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import retrofit2.HttpException

class ValdaRelResponseHandler(
    private val presenter: ValdaRelPresenter,
    private val position: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (position) {
            0 -> {
                val putBoolean = presenter.prefHelper
                val response = t as SignInResponse
                // Any success value other than 1 is ignored and no message is shown.
                if (response.success == 1) {
                    val view = presenter.view as ValdaRelActivity
                    Log.e("current_lang_success", view.prefs?.getString("language").toString())
                    // startActivity is called before the flags and token are saved; all of these
                    // steps run within this same handler call.
                    view.startActivity(EmployerMainActivity.createScreenIntent(view))
                   putBoolean.putBoolean("EmployerToken", true)
                   putBoolean.putBoolean("is_emp_login", true)
                    // tokenData and access_token are both asserted non-null, so a success response
                    // without them throws here.
                    putBoolean.putString(
                        "PREF_EMPLOYER_TOKEN",
                        response.tokenData!!.access_token!!
                    )
                }
            }
            else -> {
                val responseThrowable = t as Throwable
                // For HttpException, the text comes from StringUtils.parseErrorMessage; otherwise the
                // throwable's message is shown, or an empty string.
                val errorMessage = if (responseThrowable is HttpException) {
                    // For an HttpException, the raw error body string is parsed by
                    // ActionDispatcher.parseErrorMessage to produce the text of the toast.
                    ActionDispatcher.parseErrorMessage(responseThrowable.response()!!.errorBody()?.string()!!)
                } else {
                    responseThrowable.message.orEmpty()
                }
                Toast.makeText(presenter.view as ValdaRelActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
