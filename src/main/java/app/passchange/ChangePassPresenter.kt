package app.passchange

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import disposables.DisposableUtils
import observers.Disposable

class ChangePassPresenter(
        passUpdateView: PassUpdateView,
        val spAppPrefHelper: AppPrefHelper
) : BasePresenter(passUpdateView) {

    /**
     * Null means nothing is held, so there is nothing to release on destroy.
     */
    var disposable: Disposable? =null
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Releases the held subscription when the view goes away.
        disposable?.let { DisposableUtils.dispose(it) }
    }

    /**
     * Throws ClassCastException if view is not a PassUpdateView.
     */
    fun castView(): PassUpdateView = view as PassUpdateView

}
