/*
 * Turns the result of a create-product or create-promotion call into feedback on the promotion
 * activity; the status chosen at construction decides whether invoke treats its value as a
 * response or an error.
 */
package promotion

import android.util.Log
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import retrofit2.HttpException
class PromotionResultHandler(private val presenter : AddProductPromotionPresenter, private val status : Int) : Function1<Any?, Unit> {

    private fun handleResponse(it: StandardResponse?) {
        // A null response or a null success flag is ignored. Success 1 shows success and resets
        // the form, and any other value is only logged.
        if (it != null && it.success != null) {
            Log.d("promo","1")
            when (it.success) {
                1 -> {
                    Log.d("promo","2")
                    (AddProductPromotionPresenter.getCompanyView(presenter) as EmpComAddProductPromotionActivity).showSuccessAndReset() }
                else -> {Log.d("promo","3") }
            }
        }
    }

    private fun handleError(it: Throwable) {
        if (it is HttpException) {
            // Requires the HttpException to carry a response with an error body, because the !!
            // operators throw otherwise; the body text is parsed into the message shown.
            val errorMessage = ActionDispatcher.parseErrorMessage(it.response()!!.errorBody()?.string()!!)
            Log.d("ggwp","one")
            (AddProductPromotionPresenter.getCompanyView(presenter) as EmpComAddProductPromotionActivity).showError(errorMessage)
        } else {
            // Errors that are not HTTP errors show their own message, or an empty string when they
            // have none.
            val errorMessage = it.message ?: ""
            Log.d("ggwp","two")
            Log.d("ggwp", it.toString())
            (AddProductPromotionPresenter.getCompanyView(presenter) as EmpComAddProductPromotionActivity).showError(errorMessage)
        }
    }

    override fun invoke(p1: Any?){
        // Statuses 0 and 2 cast the value to StandardResponse, while 1 and any other status cast
        // it to Throwable, so a mismatched value throws ClassCastException.
        when(status){
            0 -> { handleResponse(p1 as StandardResponse?) }
            1 -> {  handleError(p1 as Throwable) }
            2 -> { handleResponse(p1 as StandardResponse?)}
            else -> { handleError(p1 as Throwable)}
        }
    }
}
