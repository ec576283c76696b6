/*
 * Result handler for the contact-us request, used as both the success and the error consumer.
 * Action 0 treats the argument as a StandardResponse and, when success equals 1, shows a
 * confirmation toast and clears the four form fields. Any other action treats it as a Throwable
 * and shows its error message in a toast.
 */
package contactus

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.contact_us.ContactUsActivity
import retrofit2.HttpException
internal class ContactUsResultCallback(
    private var presenter: ContactUsPresenter,
    private var action: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {


        when (action) {

           0 -> {
               val standardResponse = p1 as StandardResponse

               // A null success or any value other than 1 gives no feedback at all, and the form
               // keeps its text.
               if (standardResponse.success != null){
                   if ( standardResponse.success == 1){
                       val v = presenter.view as ContactUsActivity

                       Toast.makeText(v, "Successful send message to contact us.",
                           Toast.LENGTH_SHORT).show()
                       v?.let {
                           it.binding?.e?.text?.clear()
                           it.binding?.d?.text?.clear()
                           it.binding?.f?.text?.clear()
                           it.binding?.c?.text?.clear()


                       }
                   }
               }
           }

            else -> {
                var errorMsg = ""
                p1 as Throwable
                // For HttpException, errorResponse and its error message must be non-null, or this
                // throws.
                if (p1 is HttpException) {

                    val body = p1.response()!!
                    errorMsg = ActionDispatcher.parseErrorMessage(body.errorBody()?.string()!!)

                } else {
                    errorMsg = p1.message ?: ""

                }

                val v = presenter.view as ContactUsActivity
                // An error message of exactly "Unauthenticated" is suppressed. A non-HTTP error
                // with no message still toasts an empty string.
                if (errorMsg != "Unauthenticated") {
                    Toast.makeText(v, errorMsg, Toast.LENGTH_SHORT).show()
                }

            }
        }

        return Unit
    }

}
