/*
 * Holds the employer API and the preference helper that DashboardFragment uses to build its
 * request. It also keeps that request's subscription, which it disposes when the view is
 * destroyed, so a late response is not delivered.
 */
package employer.dashboard

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.Disposable
import app.prefs.AppPrefHelper

class DashboardPresenter(dashboardView: DashboardView, val spAppPrefHelper: AppPrefHelper):
    BasePresenter<DashboardView>(dashboardView){

    val api: EmployerApi = ApiFactory.getEmployerApi()
    /**
     * DashboardFragment sets this after subscribing; while it is null, onViewDestroyed does
     * nothing.
     */
    var subscription: Disposable? = null
    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        val subscription = this.subscription
        if(subscription != null) {
            subscription.dispose()
        }
    }
}
