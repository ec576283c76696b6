/*
 * Routes the result of an employer product or promotion request to the fragment, using a kind code
 * fixed at construction. invoke casts the value by kind: 0 and 2 are delete responses, 4 and 6 are
 * list pages, and every other kind is a Throwable shown as an error. A list result is stored on
 * the fragment and handed to the matching adapter. A successful delete resets both offsets and
 * reloads both lists through the presenter.
 */
package app.employer.product
import app.seeker.job_detail.ActionDispatcher

import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPromotionResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import retrofit2.HttpException
import app.employer.product.EmployerProductFragment as CompanyFragment

class ResponseHandler(presenter: CompanyPresenter, val kind: Int) : Function1<Any?, Unit> {

    val presenter = presenter

    /**
     * The value is cast by kind without a check, so each handler must be subscribed where its
     * kind's type arrives. CompanyPresenter uses 4 and 6 for successes and 5 and 7 for errors.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0, 2 -> onDeleteResponse(result as StandardResponse)
            4, 6 -> onListResponse(result as CompanyPromotionResponse)
            else -> onError(result as Throwable)
        }
    }

    fun onListResponse(response: CompanyPromotionResponse) {
        // Kind 4 fills the product list. Any other kind that reaches here, which from invoke can
        // only be 6, fills the promotion list.
        when (kind) {
            4 -> {
                // A response whose success is not 1, or whose data is null, leaves the stored list
                // and the adapter as they were.
                if (response.success != null && response.success != null && response.success == 1 && response.data != null) {
                    Log.e("com_promotion", "success")
                    val productList = response.data as MutableList<CompanyPromotionDataVO>
                    view().productList = productList
                    // An empty page (the last one deleted) empties the list on screen too.
                    if (!productList.isEmpty()) {
                        view().productAdapter?.setItems(view().productList)
                    } else view().productAdapter?.setItems(productList)
                }
            }
            else -> {
                if (response.success != null && response.success != null && response.success == 1 && response.data != null) {
                    Log.e("com_product", "success")
                    val promotionList = response.data as MutableList<CompanyPromotionDataVO>
                    view().promotionList = promotionList
                    if (!promotionList.isEmpty()) {
                        view().promotionAdapter?.setItems(view().promotionList)
                    } else view().promotionAdapter?.setItems(promotionList)
                }
            }
        }
    }

    fun onDeleteResponse(response: StandardResponse) {
        when (kind) {
            // Kind 0 follows a product delete and kind 2 a promotion delete. Only the toast text
            // differs, and a response without success 1 shows nothing at all.
            0 -> {
                if (response.success != null && response.success != null && response.success == 1) {
                    Toast.makeText(view().context, "You successfully deleted a product.", Toast.LENGTH_SHORT).show()
                    // Either kind of deletion reloads both lists from page 0, where their
                    // offsets start again.
                    view().productOffset = 0
                    view().promotionOffset = 0
                    // Each reload goes through the presenter, which shows the progress dialog
                    // again before its request.
                    view().presenter.loadProducts(0)
                    view().presenter.loadPromotions(0)
                }
            }
            else -> {
                if (response.success != null && response.success != null && response.success == 1) {
                    Toast.makeText(view().context, "You successfully deleted a promotion.", Toast.LENGTH_SHORT).show()
                    view().productOffset = 0
                    view().promotionOffset = 0
                    view().presenter.loadProducts(0)
                    view().presenter.loadPromotions(0)
                }
            }
        }
    }

    /**
     * The view is fetched on every use, so the presenter's view must still be the fragment or this
     * cast throws.
     */
    private fun view() = presenter.view as CompanyFragment

    fun onError(e: Throwable) {
        var error = ""
        when (e) {
            // HTTP errors carry their message in the error body
            is HttpException -> error = ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
            else -> error = e.message ?: ""
        }
        // A non-HTTP error with no message shows an empty string.
        view().showError(error)
    }

}
