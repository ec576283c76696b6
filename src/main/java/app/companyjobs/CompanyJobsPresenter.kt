/*
 * Starts the company-jobs request for the list screen and routes its outcome into
 * CompanyJobsCallback. fetchCompanyJobs shows the loading view and builds one observer whose
 * success and error consumers are callbacks with index 0 and 1. It then runs the request on the IO
 * scheduler and delivers the result on the main thread. The observer is kept so onViewDestroyed
 * can dispose it.
 */
package app.companyjobs

import android.view.View
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class CompanyJobsPresenter(companyListView: CompanyJobsView, private val prefHelper: AppPrefHelper)  :
    BasePresenter<CompanyJobsView>(companyListView) {

    val jobApi: JobApi = ApiFactory.getJobApi()
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }

    fun fetchCompanyJobs(companyId: String?, location: Int?, category: Int?) {
        (view as CompanyJobsListActivity).binding.loadingView?.visibility = View.VISIBLE
        val language = prefHelper.getString("language")
        val observer = ConsumerSingleObserver(
            CompanyJobsCallback(this, 0)::invoke,
            CompanyJobsCallback(this, 1)::invoke
        )
        jobApi.getCompanyJobsList(language, companyId, location, category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { /* no-op */ }
            .subscribe(observer)
        // Each call replaces this field, so onViewDestroyed disposes only the observer of the
        // latest request.
        disposable = observer
    }



}
