/*
 * Receives the outcome of the add-language request. Type 0 treats its argument as the response,
 * and any other type treats it as a throwable. Only a success value of 1 posts a sticky "added"
 * event and closes the screen; other values, null included, leave it open. An error becomes a
 * message that is shown as a toast unless it equals "Unauthenticated".
 */
package addlanguage

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
class AddLanguageResultHandler(presenter: AddLanguagePresenter?, val type: Int) : (Any?) -> Unit {

    val presenter: AddLanguagePresenter = presenter!!
    override fun invoke(p1: Any?) {

        when (type) {
            0 -> {
                val addExpResponse = p1 as AddExpResponse
                if (addExpResponse.success == null) {
                } else {
                    if (addExpResponse.success == 1) {
                        val view = presenter.view as SeekerAddLanguageActivity
                        EventBus.getDefault().postSticky(AddLanguageDataEvent("added"))
                        view.finish()
                    }
                }
            }
            else -> {
                val throwable = p1 as Throwable
                var error = ""
                if (throwable is HttpException) {
                    // An HTTP error's message is parsed from the response's error body. A missing
                    // response or body makes the !! throw inside this handler.
                    error = ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                } else {
                    error = throwable.message ?: ""
                }
                val view = presenter.view as SeekerAddLanguageActivity

                if (error == "Unauthenticated") {

                } else {
                    Toast.makeText(view, error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
