/*
 * Holds the API clients and the preferences helper that the fragment and listener build their
 * requests from. It also has one slot for a request observer, which is disposed when the view is
 * destroyed.
 */
package app.buynow

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.WebViewApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class BuyNowPresenter (buyNowView: BuyNowView, val spAppPrefHelper: AppPrefHelper) : BasePresenter<BuyNowView>(buyNowView) {

    var disposable: ConsumerSingleObserver<*>? = null
    val employApiService: EmployerApi = ApiFactory.employerApi
    val webViewApi: WebViewApi = ApiFactory.webViewApi

    /** The payment step sends its transactions through these names. */
    val prefHelper: AppPrefHelper get() = spAppPrefHelper
    val apiService: EmployerApi get() = employApiService

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        if (disposable != null) {
            // ConsumerSingleObserver is itself an AtomicReference to its upstream Disposable, so
            // DisposableHelper can dispose it; after that, neither consumer runs.
            DisposableHelper.dispose(disposable!!)
        }
    }
}
