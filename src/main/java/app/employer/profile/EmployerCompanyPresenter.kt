package app.employer.profile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import rx.disposables.DisposableUtils
import rx.observers.Disposable

/**
 * Holds the employer API and the subscription to the current info request.
 */
class EmployerCompanyPresenter(
    companyView: EmployerProfileView,
    val prefHelper: AppPrefHelper
) : BasePresenter<EmployerProfileView>(companyView) {

    val api: EmployerApi = ApiFactory.getEmployerApi()
    var disposable: Disposable? = null

    // Gives the response handlers access to the attached view
    fun asCompanyView(): EmployerProfileView = view as EmployerProfileView

    override fun onViewCreated() {

    }

    /**
     * Disposing here stops request results from reaching a destroyed view.
     */
    override fun onViewDestroyed() {
        disposable?.let { DisposableUtils.dispose(it) }
    }
}
