/*
 * Holds the company detail screen's preferences helper, its job API and one optional request
 * observer. Callbacks reach the screen through viewOf.
 */
package app.seeker.companydetail

import app.prefs.AppPrefHelper
import companydetail.CompanyDetailView
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class CompanyDetailPresenter(comDetailView: CompanyDetailView, spAppPrefHelper: AppPrefHelper) : BasePresenter<CompanyDetailView>(comDetailView){

    /**
     * Only this one observer is disposed when the view goes away. Assigning a new one replaces the
     * reference without disposing the old one.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    // The screen reads the prefs and the API under these names.
    val prefs get() = prefHelper
    val api get() = jobApi

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // Hands the disposable to DisposableHelper.dispose only when one was set.
        disposable?.let { DisposableHelper.dispose(it) }
    }

    companion object {
        /**
         * Lets CompanyDetailCallback reach the view. The cast to CompanyDetailView is checked at
         * run time.
         */
        @JvmStatic
        fun viewOf(presenter: CompanyDetailPresenter): CompanyDetailView = presenter.view as CompanyDetailView
    }

}
