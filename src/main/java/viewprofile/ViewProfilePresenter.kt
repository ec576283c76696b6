package viewprofile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import disposables.DisposableUtils
import observers.Disposable

class ViewProfilePresenter internal constructor(
    detailView: ViewProfileView,
    spAppPrefHelper: AppPrefHelper) : BasePresenter(detailView) {

    /**
     * Holds a subscription so onViewDestroyed can dispose it; while null there is nothing to
     * dispose.
     */
    var disposable: Disposable? = null
    private val prefHelper: AppPrefHelper = spAppPrefHelper
    val api: EmployerApi = ApiFactory.getEmployerApi()

    override fun onViewCreated() {



    }

    override fun onViewDestroyed() {
        // Disposing on view destroy stops a pending result from reaching a destroyed activity.
        disposable?.let { DisposableUtils.dispose(it) }
    }
}
