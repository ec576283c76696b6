package app.seeker.appliedjobs

import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse

class AppliedJobsPresenter(dashboardView: ActivityProvider, spAppPrefHelper: AppPrefHelper) : BasePresenter(dashboardView) {
    val prefHelper: AppPrefHelper = spAppPrefHelper
    var disposable: pd.a_2? = null
    val jobApi: JobApi =  ApiFactory.getJobApi()

    fun loadAppliedJobs(index: Int){

        (view as AppliedJobsFragment).mProgressDialog?.show()

        val language: String? = prefHelper.getString("language")
        // A missing token still yields a header, with "null" after "Bearer ".
        val authToken: String = "Bearer " + prefHelper.getString("PREF_TOKEN")

        val request = jobApi.getAppliedJob(language, authToken, index)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a {
                run { (view as AppliedJobsFragment).hideLoading() }
            }

        val observer = pd.a_2(
                ld.b_2<AppliedJobResponse> { response ->
                    run {
                        if (response.success != null) {
                            // Any success value other than 1 leaves the list and counts unchanged
                            // and shows no error.
                            if (response.success != null && response.success!! == 1) {
                                val dashboardView = (view as AppliedJobsFragment)
                                // Cleared first so a null or empty data field leaves an empty list
                                // in the adapter; non-empty data replaces the list object.
                                dashboardView.appliedJobs.clear()

                                if (response.data != null && response.data!!.isNotEmpty()) {
                                    dashboardView.appliedJobs = response.data as MutableList<AppliedJobDataVO>
                                }

                                dashboardView.jobAdapter?.setItems(dashboardView.appliedJobs)
                                dashboardView.jobAdapter?.notifyDataSetChanged()

                                // Each count label updates only when its value is present; a
                                // missing one keeps its previous text.
                                if (response.counts != null){
                                    if (response.counts?.all != null){
                                        dashboardView.binding.allCount?.text =
                                            response.counts?.all.toString()
                                    }

                                    if (response.counts?.active != null){
                                        dashboardView.binding.activeCount?.text =
                                            response.counts?.active.toString()
                                    }

                                }

                            }
                        }

                    }
                },
                ld.b_2<Throwable> { thr ->
                    run {
                        val message: String
                        // For ve.n_2 the message comes from parsing thr.c through
                        // ActionDispatcher; any other throwable gives its message, or "" if it has
                        // none.
                        if (thr is ve.n_2) {
                            val httpResponse = thr.c
                            message = ActionDispatcher.parseErrorMessage(httpResponse!!.c?.B()!!)
                        } else {
                            message = thr.message ?: ""
                        }
                        (view as AppliedJobsFragment).showError(message)
                    }
                })
        request.c(observer)
        // Each call overwrites this, so onViewDestroyed hands only the latest observer to
        // md.b_2.b.
        disposable = observer
    }
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        disposable?.let { md.b_2.b(it) }
    }

}
