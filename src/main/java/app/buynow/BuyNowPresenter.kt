package app.buynow

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.WebViewApi
import md.b_2
import pd.a_2

class BuyNowPresenter (buyNowView: BuyNowView, val spAppPrefHelper: AppPrefHelper) : BasePresenter (buyNowView) {

    var disposable: a_2? = null
    val employApiService: EmployerApi = ApiFactory.employerApi
    val webViewApi: WebViewApi = ApiFactory.webViewApi

    override fun onViewCreated() {

    }

    /**
     * Only the observer stored last in disposable is disposed. Nothing happens when no request was
     * started.
     */
    override fun onViewDestroyed() {
        if (disposable != null) {
            b_2.b(disposable!!)
        }
    }
}
