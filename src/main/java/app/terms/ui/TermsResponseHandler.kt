/*
 * Turns the outcome of the terms request into UI. The mode chooses content or failure handling:
 * content is formatted as HTML into the activity's text view, and a failure becomes a short toast.
 */
package app.terms.ui

import app.seeker.job_detail.ActionDispatcher
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import com.tallebex.jobspaceapplication.ui.term_and_condition.TermsAndConditionActivity
import retrofit2.HttpException
import util.formatHtml

class TermsResponseHandler (val presenter: TermsPresenter, val mode: Int)
    : (Any?) -> Unit {

    override fun invoke (obj: Any?) {
        // Any mode other than 0 is treated as a failure, so the argument is cast to Throwable.
        when (mode) {
            0 -> onResponse (obj as SeekerAboutUsResponse)
            else -> onFailure (obj as Throwable)
        }
    }

    fun onResponse (result: SeekerAboutUsResponse) {
        // Only success == 1 updates the view; a null or any other success value leaves the text
        // unchanged.
        if (result.success != null) {
            if (result.success == 1) {
                val data = result.data
                if (data != null) {
                    if (data.content != null) {
                        val content = data.content!!.formatHtml()
                        val activity = presenter.view as TermsAndConditionActivity
                        activity.binding.tvContent.text = content
                        return
                    }
                }
                // Reached when success is 1 but data or its content is null, so the view gets the
                // formatted empty string instead of keeping its earlier text.
                val activity = presenter.view as TermsAndConditionActivity
                activity.binding.tvContent.text = "".formatHtml()
            }
        }
    }

    fun onFailure (exception: Throwable) {
        var throwable = ""
        when (exception) {
            is HttpException -> {
                val parsedError = exception.response()!!.errorBody()?.string()
                throwable = ActionDispatcher.parseErrorMessage(parsedError!!)
            }
            else -> if (exception.message != null) throwable = exception.message!!
        }
        val context = presenter.view as TermsAndConditionActivity
        // An "Unauthenticated" message is not shown as a toast.
        if (throwable != "Unauthenticated")
            Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show()
    }

}
