package app.companydetail

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class CompanyDetailPresenter : BasePresenter{
    /**
     * Holds one observer at a time. Each request started from CompanyDetailCallback replaces it.
     */
    var disposable: pd.a_2<*>? = null
    val jobApi:JobApi = ApiFactory.getJobApi()
    val employerApi:EmployerApi = ApiFactory.getEmployerApi()
    val spAppPrefHelper: AppPrefHelper

    constructor(comDetailView: CompanyDetailView, spAppPrefHelper: AppPrefHelper) : super(comDetailView){
        this.spAppPrefHelper = spAppPrefHelper
    }

    override fun onViewCreated() {

    }

    companion object {
        @JvmStatic
        fun requireDetailView(presenter: CompanyDetailPresenter): CompanyDetailView {
            // The cast throws unless the base presenter's view is a CompanyDetailView.
            return presenter.view as CompanyDetailView
        }
    }

    override fun onViewDestroyed() {
        // Only the observer held at this moment is passed on; a null value does nothing.
        disposable?.let { md.b_2.b(it) }
    }
}
