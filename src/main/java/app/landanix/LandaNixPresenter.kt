/*
 * Holds what the fragment's request needs: the preference helper, the employer API and the
 * observer the fragment stores after subscribing.
 */
package app.landanix
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import app.prefs.AppPrefHelper

class LandaNixPresenter (landaNixView: LandaNixView,
                               val prefHelper: AppPrefHelper): BasePresenter<LandaNixView>(landaNixView) {

    val employerApi: EmployerApi = ApiFactory.employerApi
    var disposable: ConsumerSingleObserver<*>? = null
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Disposing the stored observer stops a pending package request from delivering results
        // after the view is gone.
        disposable?.let { DisposableHelper.dispose(it) }
    }
}
