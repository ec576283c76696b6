/*
 * Presenter for the add-product-promotion screen. It exposes the employer API client and the
 * preference helper that PromotionClickListener uses to send requests. It also keeps the observer
 * of the latest request so that request can be disposed when the view is destroyed.
 */
package promotion
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
class AddProductPromotionPresenter (companyView: AddProductPromotionView,  spAppPrefHelper : AppPrefHelper) :
    BasePresenter<AddProductPromotionView>(companyView){
    companion object {
        @JvmStatic
        fun getCompanyView(presenter: AddProductPromotionPresenter): AddProductPromotionView {
            return presenter.view as AddProductPromotionView
        }
    }

    /**
     * Set by PromotionClickListener after each submission, replacing any earlier observer.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    val prefHelper = spAppPrefHelper


    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        val disposable = this.disposable
        if (disposable != null) {
            DisposableHelper.dispose(disposable)
        }
    }

}
