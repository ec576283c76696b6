package app.seeker.companydetail

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import md.b_2
import pd.a_2

class CompanyDetailPresenter(comDetailView: CompanyDetailView, spAppPrefHelper: AppPrefHelper) : BasePresenter(comDetailView){

    /**
     * Stays null until set; when it is null, destroying the view does nothing.
     */
    var disposable: a_2? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // Hands the disposable to b_2.b only when one was set.
        disposable?.let { b_2.b(it) }
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: CompanyDetailPresenter): CompanyDetailView = presenter.view as CompanyDetailView
    }

}
