/*
 * Turns the result of a job-preference save into feedback on SeekerBelriNexActivity: kind 0 reads
 * the value as an AddExpResponse, and any other kind reads it as a Throwable. Both paths cast the
 * presenter's view to that activity, so the presenter must be attached to it.
 */
package app.belrinex
import app.seeker.job_detail.ActionDispatcher

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import app.core.StringUtils
import message.status.StatusDialogFragment as SdkInit

import retrofit2.HttpException
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity

class JobPrefCallback(
    @JvmField val presenter: BelriNexPresenter,
    @JvmField val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val response = value as AddExpResponse
                val success = response.success
                // A missing success, or any value other than 1, ends here with no dialog and no
                // message.
                if (success == null || success.toInt() != 1) return
                Log.e("result", "good")
                val manager = (presenter.view as SeekerBelriNexActivity).supportFragmentManager
                val transaction: FragmentTransaction? = manager?.beginTransaction()
                val message = SdkInit.newInstance("You successfully updated job preferences.", "updateJobPref")
                if (transaction != null) {
                    message.show(transaction, "success")
                }
            }
            else -> {
                val throwable = value as Throwable
                // HTTP failures take their text from the error body through
                // ActionDispatcher.parseErrorMessage. Other errors use the exception's message, or
                // an empty string when it has none.
                val message = if (throwable is HttpException) {
                    ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                } else {
                    throwable.message.orEmpty()
                }
                val view = presenter.view as SeekerBelriNexActivity
                // Only the exact text "Unauthenticated" is kept out of the toast; every other
                // message, even an empty one, is shown.
                if (message != "Unauthenticated") {
                    Toast.makeText(view, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
