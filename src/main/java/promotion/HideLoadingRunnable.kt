/*
 * RxJava Action run from doFinally that hides the promotion activity's loading indicator by
 * casting the presenter's view; both status branches do the same.
 */
package promotion

import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val context: AddProductPromotionPresenter, private val status : Int) : Action {

    override fun run() {
        when(status){
            0 -> {(context.view as EmpComAddProductPromotionActivity).hideLoading()}
            else -> {(context.view as EmpComAddProductPromotionActivity).hideLoading()}
        }

    }
}
