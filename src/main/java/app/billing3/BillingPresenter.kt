/*
 * Loads the employer's billings off the main thread and passes the result to
 * BillingResponseHandler, with branch 0 for success and branch 1 for errors. The view must be a
 * BillingListFragment, because its progress dialog is shown before the call and hidden afterwards.
 */
package app.billing3
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class BillingPresenter(billingView: BillingView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<BillingView>(billingView) {
    private val spAppPrefHelper: AppPrefHelper = spAppPrefHelper

    private var disposable: ConsumerSingleObserver<*>? = null

    private val employerApi: EmployerApi = ApiFactory.employerApi


    override fun onViewCreated() {
    }

    fun billingList() {


        val language = spAppPrefHelper.getString("language")

        // The stored employer token is sent as a Bearer authorization value.
        val token1: String =
            "Bearer " + spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")


        val pageNumber = 0



        (view as BillingListFragment).mProgressDialog?.show()
        val request = employerApi.getBillings(language, token1, 10, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (view as BillingListFragment).hideLoading() }
        val observer = ConsumerSingleObserver(
            BillingResponseHandler(this, 0),
            BillingResponseHandler(this, 1)
        )
        request.subscribe(observer)
        // The observer is kept so that onViewDestroyed can dispose a request that is still running
        // when the view goes away.
        disposable = observer

    }


    override fun onViewDestroyed() {
        // dispose the pending billing request
        if (disposable != null)
            DisposableHelper.dispose(disposable!!)

    }

}
