package app.companyjobs

import android.view.View
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import id.c_2
import md.b_2
import pd.a_2
import vd.e_2

class CompanyJobsPresenter(companyListView: CompanyJobsView, private val prefHelper: AppPrefHelper)  :
    BasePresenter<CompanyJobsView>(companyListView) {

    val jobApi: JobApi = ApiFactory.getJobApi()
    var disposable: a_2? = null

    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        disposable?.let { b_2.b(it) }
    }

    /**
     * companyId, location and category may be null and are passed on unchanged.
     */
    fun fetchCompanyJobs(companyId: String?, location: Int?, category: Int?) {
        (view as CompanyJobsListActivity).binding.loadingView?.visibility = View.VISIBLE
        val language = prefHelper.getString("language")
        // Index 0 routes results to the success branch of CompanyJobsCallback, and index 1 routes
        // them to the error branch.
        val observer = a_2(
            CompanyJobsCallback(this, 0)::invoke,
            CompanyJobsCallback(this, 1)::invoke
        )
        jobApi.getCompanyJobsList(language, companyId, location, category)
            .b(c_2.a())
            .e(e_2.a)
            .a { /* no-op */ }
            .c(observer)
        // Only the latest observer is kept for release in onViewDestroyed.
        disposable = observer
    }



}
