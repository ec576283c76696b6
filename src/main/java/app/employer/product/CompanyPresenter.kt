/*
 * Loads an employer's products or promotions one page at a time from EmployerApi, sending the
 * stored language and the employer token as a Bearer header. Each load shows the fragment's
 * progress dialog and runs the request on the io scheduler. The result comes back on the main
 * thread to a ResponseHandler whose kind picks the list path or the error path. Each load's
 * observer is kept in a field so onViewDestroyed can dispose it.
 */
package app.employer.product
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.postjob.Function1Consumer
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import app.prefs.AppPrefHelper
import app.employer.product.EmployerProductFragment as CompanyFragment

class CompanyPresenter(photoView: CompanyView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<CompanyView>(photoView) {

    val api: EmployerApi
    val prefHelper: AppPrefHelper
    var subscription: ConsumerSingleObserver<*>? = null
    private var productsSubscription: ConsumerSingleObserver<*>? = null

    /** The screen's names for the API and the held request: the same as api and subscription. */
    val apiService: EmployerApi
        get() = api
    var disposable: ConsumerSingleObserver<*>?
        get() = subscription
        set(value) {
            subscription = value
        }

    init {
        api = ApiFactory.employerApi
        prefHelper = spAppPrefHelper
    }

    fun loadProducts(page: Int) {
        (view as CompanyFragment).mProgressDialog?.show()
        val language = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        // Kinds 4 and 5 send the page to ResponseHandler's product-list path and any error to its
        // error path.
        val observer = ConsumerSingleObserver(Function1Consumer(23, ResponseHandler(this, 4)), Function1Consumer(24, ResponseHandler(this, 5)))
        api.getCompanyProducts(
            language, token,
            5, page
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 1))
            .subscribe(observer)
        // Each load replaces the held request, and the products request is also held on its own.
        // onViewDestroyed disposes the request started last and the products request.
        subscription = observer
        productsSubscription = observer
    }

    fun loadPromotions(page: Int) {
        (view as CompanyFragment).mProgressDialog?.show()
        val language = prefHelper.getString("language")
        val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        // Kinds 6 and 7 take the promotion-list path and the error path.
        val observer = ConsumerSingleObserver(Function1Consumer(25, ResponseHandler(this, 6)), Function1Consumer(26, ResponseHandler(this, 7)))
        api.getCompanyPromotions(
            language, token,
            5, page
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(this, 2))
            .subscribe(observer)
        subscription = observer
    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // If the last load was products, both fields hold the same observer, and DisposableHelper
        // treats the second dispose as a no-op.
        subscription?.let { DisposableHelper.dispose(it) }
        productsSubscription?.let { DisposableHelper.dispose(it) }
    }
}
