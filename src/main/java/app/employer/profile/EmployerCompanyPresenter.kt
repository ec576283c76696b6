/*
 * Holds the company screen's API client, its preferences and the one pending request disposable,
 * and gives the response handlers the view they update.
 */
package app.employer.profile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.Disposable
class EmployerCompanyPresenter(
    companyView: EmployerProfileView,
    val prefHelper: AppPrefHelper
) : BasePresenter<EmployerProfileView>(companyView) {

    val api: EmployerApi = ApiFactory.getEmployerApi()
    /**
     * The fragment sets this after subscribing; it is disposed when the view is destroyed, so
     * pending results are dropped.
     */
    var disposable: Disposable? = null

    /** The profile editor's names for the preferences and the API. */
    val preferences: AppPrefHelper
        get() = prefHelper
    val employerApi: EmployerApi
        get() = api

    // Gives the response handlers access to the attached view
    fun asCompanyView(): EmployerProfileView = view as EmployerProfileView

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        disposable?.dispose()
    }
}
