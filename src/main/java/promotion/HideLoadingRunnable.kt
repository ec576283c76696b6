package promotion

import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import ld.a_2

class HideLoadingRunnable(private val context: AddProductPromotionPresenter, private val status : Int) : a_2 {

    override fun run() {
        // Both branches hide the loading view, so status changes nothing here.
        when(status){
            0 -> {(context.view as EmpComAddProductPromotionActivity).hideLoading()}
            else -> {(context.view as EmpComAddProductPromotionActivity).hideLoading()}
        }

    }
}
