/*
 * Holds the dashboard screen's view, its preferences and two remote API clients, and sends each of
 * the screen's three requests' success and error callbacks to a DashboardResultHandler built with
 * a fixed case id. The handler reaches back into this presenter through viewOf and the api fields.
 * It also stores the profile request's observer in disposable, which onViewDestroyed disposes, so
 * the latest profile subscription is cancelled with the view.
 */
package dashboard

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerDashboardResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
class DashboardPresenter(
    dashboardView: DashboardView,
    spAppPrefHelper: AppPrefHelper,
) :
    BasePresenter<DashboardView>(dashboardView) {
    val prefHelper: AppPrefHelper = spAppPrefHelper
    /**
     * Both clients are fetched from ApiFactory once, when the presenter is constructed, and are
     * reused for every request it makes.
     */
    val jobApi: JobApi = ApiFactory.getJobApi()
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    // The screen's names for the same two services.
    val dashboardService: SeekerApi get() = seekerApi
    val apiService: JobApi get() = jobApi

    /**
     * Stays null until a successful dashboard response starts the profile request, so
     * onViewDestroyed has nothing to dispose before then.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    companion object {
        @JvmStatic
        fun viewOf(presenter: DashboardPresenter): DashboardView {
            // An unchecked cast of the base view, which the handler casts further to
            // DashboardFragment.
            return presenter.view as DashboardView
        }
    }

    /** The screen's three requests report here; DashboardResultHandler handles each by case id. */
    fun onDashboardSuccess(response: SeekerDashboardResponse) =
        DashboardResultHandler<Any?>(this, 2)(response)

    /**
     * Case ids pair up per request: 0 and 1 for applied jobs, 2 and 3 for the dashboard, 4 and 5
     * for trending topics; the handler itself uses 6 and 7 for the profile request.
     */
    fun onDashboardError(error: Throwable) = DashboardResultHandler<Any?>(this, 3)(error)

    fun onAppliedJobSuccess(response: AppliedJobResponse) =
        DashboardResultHandler<Any?>(this, 0)(response)

    fun onAppliedJobError(error: Throwable) = DashboardResultHandler<Any?>(this, 1)(error)

    fun onTrendingTopicSuccess(response: TrendingTopicsResponse) =
        DashboardResultHandler<Any?>(this, 4)(response)

    fun onTrendingTopicError(error: Throwable) = DashboardResultHandler<Any?>(this, 5)(error)

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Disposing the observer cuts it off from the pending request, so its callbacks no longer
        // reach the destroyed view.
        disposable?.let { DisposableHelper.dispose(it) }
    }
}
