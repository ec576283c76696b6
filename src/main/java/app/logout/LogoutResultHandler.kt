/*
 * A function object used as both callbacks of the logout request. Kind 0 handles success: when
 * success equals 1, it resets the session, saves the language again, opens the employer sign-in
 * screen and dismisses the dialog. Any other kind handles errors by showing a toast.
 */
package app.logout
import retrofit2.HttpException

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.LogoutResponse
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity

class LogoutResultHandler(private val presenter: LogoutPresenter, private val kind: Int) :
    (Any) -> Unit {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val response = obj as LogoutResponse
                if (response.success != null) {
                    // A null success, or any value other than 1, leaves the dialog open with no
                    // message; the progress dialog is still hidden by doFinally.
                    if (response.success != null && response.success == 1) {
                        presenter.prefHelper.resetSession()
                        // Logged out: reset the session and go back to the employer sign-in screen
                        val view = presenter.view as LogoutDialogFragment
                        view.prefHelper?.resetSession()
                        // Calling setLanguage after the resets stores lang under "language" again
                        // before the sign-in intent is built with it.
                        view.setLanguage(view.lang!!)
                        view.startActivity(
                            ValdaRelActivity.createSignInIntent(
                                view.requireContext(),
                                view.lang!!
                            )
                        )
                        Log.e(
                            "current_lang_2",
                            view.prefHelper?.getString("language").toString()
                        )
                        view.dismiss()
                    }
                }

            }
            else -> {
                val ex = obj as Throwable
                // For HttpException the text comes from ActionDispatcher.parseErrorMessage. Other errors
                // show their message, or an empty toast if there is none.
                val error = if (ex is HttpException) {
                    val apiException = ActionDispatcher.parseErrorMessage(ex.response()!!.errorBody()?.string()!!)
                    apiException
                } else ex.message ?: ""

                // The cast goes through LogoutDialogFragment, so a view of any other type throws
                // here before the toast is shown.
                val view: Fragment = presenter.view as LogoutDialogFragment
                Toast.makeText(view.context, error, Toast.LENGTH_SHORT).show()
            }

        }
    }

}
