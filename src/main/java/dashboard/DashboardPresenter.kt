package dashboard

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import disposal.DisposableUtils
import observer.ResultObserver

/**
 * Request results are handled by DashboardResultHandler, which reaches the view through viewOf.
 */
class DashboardPresenter(
    dashboardView: DashboardView,
    spAppPrefHelper: AppPrefHelper,
) :
    BasePresenter<DashboardView>(dashboardView) {
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.getJobApi()
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    var disposable: ResultObserver? = null

    companion object {
        @JvmStatic
        fun viewOf(presenter: DashboardPresenter): DashboardView {
            // Throws if the presenter's view is not a DashboardView.
            return presenter.view as DashboardView
        }
    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Only the most recently stored observer is disposed here.
        disposable?.let { DisposableUtils.dispose(it) }
    }
}
