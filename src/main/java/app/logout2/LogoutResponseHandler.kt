/*
 * Receives the result of the job seeker logout request. Position 0 handles a LogoutResponse and
 * any other position a Throwable, so the presenter must pair each one with the matching callback.
 * A successful response clears the session in both preference helpers, reapplies the language the
 * fragment read before logout, opens the user type screen, shows the server's message, dismisses
 * the dialog and reports true to the listener. Errors are shown as a toast.
 */
package app.logout2
import app.seeker.job_detail.ActionDispatcher

import android.util.Log
import android.widget.Toast
import app.core.StringUtils
import com.tallebex.jobspaceapplication.data.remote.response.LogoutResponse
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import retrofit2.HttpException

class LogoutResponseHandler(
    private val presenter: LogoutPresenter,
    private val position: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (position) {
            0 -> {
                val response = t as LogoutResponse
                // Any success value other than 1 does nothing: no message is shown and the dialog
                // stays open.
                if (response.success == 1){
                    presenter.prefHelper.resetSession()
                    val message = response.message.toString()
                    val fragment = presenter.view as LogoutFragment
                    fragment.prefHelper?.resetSession()
                    // This check reads the preference after resetSession, while the branch below
                    // uses fragment.language, the value loaded in onViewCreated; a null here
                    // forces "my".
                    if (fragment.prefHelper?.getString("language") != null) {
                        Log.e("current_lang_3", fragment.prefHelper?.getString("language").toString())
                        if (!fragment.language.isNullOrEmpty()) {
                            // Same mapping as the local logout: "en" stays "en", and any other
                            // non-empty value becomes "my".
                            fragment.language = if (fragment.language.equals("en")) {
                                "en"
                            } else {
                                "my"
                            }
                            fragment.setApplicationLocale(fragment.language!!)
                            Log.d("language", fragment.language.toString())
                        } else {
                            fragment.setApplicationLocale("my")
                        }
                    } else {
                        fragment.setApplicationLocale("my")
                    }
                    // The next screen is started and the toast is shown before the dialog is
                    // dismissed and the listener is told true.
                    fragment.startActivity(UserTypeActivity.createScreenIntent(fragment.requireContext()))
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                    fragment.dismiss()
                    fragment.listener?.invoke(true)
                }

            }
            else -> {
                val responseThrowable = t as Throwable
                // For HttpException, the text comes from StringUtils.parseErrorMessage. Any other throwable
                // shows its own message, or an empty toast when it has none.
                val errorMessage = if (responseThrowable is HttpException) {
                    // For an HttpException, the raw error body string goes to
                    // ActionDispatcher.parseErrorMessage to produce the displayed text.
                    ActionDispatcher.parseErrorMessage(responseThrowable.response()!!.errorBody()?.string()!!)
                } else {
                    responseThrowable.message.orEmpty()
                }
                Toast.makeText((presenter.view as LogoutFragment).context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

    }
}
