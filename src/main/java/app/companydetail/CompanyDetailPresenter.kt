/*
 * Holds the APIs, the preferences and the handle to the running requests for the company detail
 * screen. CompanyDetailCallback reads jobApi and disposable from this presenter and reaches the
 * view through requireDetailView. onViewDestroyed disposes whatever disposable holds at that
 * moment.
 */
package app.companydetail
import io.reactivex.rxjava3.disposables.Disposable

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class CompanyDetailPresenter : BasePresenter<CompanyDetailView>{
    /**
     * Holds one observer at a time, or the requests that CompanyDetailCallback starts together.
     */
    var disposable: Disposable? = null
    /**
     * Both APIs are fetched from ApiFactory once, when the presenter is constructed.
     */
    val jobApi:JobApi = ApiFactory.getJobApi()
    val employerApi:EmployerApi = ApiFactory.getEmployerApi()
    val spAppPrefHelper: AppPrefHelper

    /** The company page's names for the preferences and the employer API. */
    val prefHelper: AppPrefHelper
        get() = spAppPrefHelper
    val api: EmployerApi
        get() = employerApi

    constructor(comDetailView: CompanyDetailView, spAppPrefHelper: AppPrefHelper) : super(comDetailView){
        this.spAppPrefHelper = spAppPrefHelper
    }

    override fun onViewCreated() {

    }

    companion object {
        @JvmStatic
        fun requireDetailView(presenter: CompanyDetailPresenter): CompanyDetailView {
            // Throws if view is not a CompanyDetailView; callers then cast the result further to
            // CompanyDetailFragment.
            return presenter.view as CompanyDetailView
        }
    }

    override fun onViewDestroyed() {
        // Disposing the composite set in step 0 cancels all four requests, so no callback touches
        // the view after this.
        disposable?.dispose()
    }
}
