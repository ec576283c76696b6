package app.employer.postedjob

import app.postjob.Function1Consumer
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.request.StatusRequest

class EmployerPostedJobPresenter(
    empPostedJobListView: EmployerPostedJobListView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter(empPostedJobListView) {

    val prefHelper: AppPrefHelper = spAppPrefHelper
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    /**
     * Each request overwrites this field, so it holds only the observer of the most recent call.
     */
    var subscription: pd.a_2? = null

    val postedJobListView: EmployerPostedJobListView
        get() = getView() as EmployerPostedJobListView

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // Only the latest observer is passed here when the view is destroyed.
        subscription?.let { md.b_2.b(it) }
    }

    fun loadPostedJobs(
        perPage: Int?,
        pageOffset: Int?,
        filterId: Int?,
        search: String?
    ) {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        // The stored employer token is sent as an HTTP Bearer credential, alongside the stored
        // language.
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = employerApi.getPostedJob(language, bearerToken, perPage, pageOffset, filterId, search)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(ConsumerFunction(this, 0))
        // The first consumer receives the response and the second the error. ApiCallback kinds 4
        // and 5 match the list handler and its error handler.
        val observer = pd.a_2(
            Function1Consumer(3, ApiCallback(this, 4)),
            Function1Consumer(4, ApiCallback(this, 5))
        )
        request.c(observer)
        subscription = observer
    }

    fun loadPostedJobCount() {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = employerApi.getPostedJobCount(language, bearerToken)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(ConsumerFunction(this, 1))
        val observer = pd.a_2(
            Function1Consumer(5, ApiCallback(this, 6)),
            Function1Consumer(6, ApiCallback(this, 7))
        )
        request.c(observer)
        subscription = observer
    }

    /**
     * On success, kind 2 reloads the counts and the first page of jobs.
     */
    fun editStatus(status: Int, uuid: String) {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = StatusRequest(status)
        val call = employerApi.editStatus(language, bearerToken, uuid, request)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(ConsumerFunction(this, 2))
        val observer = pd.a_2(
            Function1Consumer(7, ApiCallback(this, 2)),
            Function1Consumer(8, ApiCallback(this, 3))
        )
        call.c(observer)
        subscription = observer
    }
}
