package app.jobalert

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import id.c_2
import app.prefs.AppPrefHelper

class JobAlertPresenter(
    jobAlertView: JobAlertView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<JobAlertView>(jobAlertView) {
    var subscription: pd.a_2? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.getJobApi()
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        subscription?.let { md.b_2.b(it) }
    }

    /**
     * id is passed to getTownship as the parent key. Results go to JobAlertCallback cases 8
     * (townships) and 9 (error).
     */
    fun loadTownship(id: String) {
        view.showLoading()

        val lang = prefHelper.getString("language")

        val request = jobApi.getTownship(
            lang,
            id
        )
            .b(c_2.a())
            .e(vd.e_2.a)
            .a(HideLoadingTask(this, 4))
        val observer = pd.a_2(
            ResultConsumer(
                1,
                JobAlertCallback(
                    this,
                    8
                )
            ),
            ResultConsumer(
                2,
                JobAlertCallback(
                    this,
                    9
                )
            )
        )
        request.c(observer)
        // Only the most recent request is held, so onViewDestroyed releases that one alone.
        subscription = observer
    }
}
