/*
 * Presents the role-selection screen. It exposes the seeker API and sends version-check results to
 * AppVersionHandler: handleResponse uses mode 0 and handleError uses mode 1, each with a new
 * handler. The disposable field lets onViewDestroyed cancel a running subscription.
 */
package seeker.usertype
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class UserTypePresenter(userTypeView: UserTypeView, spAppPrefHelper: AppPrefHelper) : BasePresenter<UserTypeView>(userTypeView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi
    var disposable: ConsumerSingleObserver<*>? = null

    // The name the role chooser reads the API under.
    val apiService: SeekerApi
        get() = seekerApi

    override fun onViewCreated() {}

    // The version response and its error both go to AppVersionHandler.
    fun handleResponse(response: Any?) = AppVersionHandler(this, 0)(response)

    fun handleError(error: Throwable) = AppVersionHandler(this, 1)(error)

    override fun onViewDestroyed() {
        // Disposing here stops a late response from reaching a destroyed view.
        if (disposable != null) DisposableHelper.dispose(disposable!!)
    }

}
