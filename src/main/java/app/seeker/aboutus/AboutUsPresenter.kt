/*
 * Holds the API handle, the preferences and the pending about-us observer for the about-us screen;
 * the fragment starts the request and stores the observer here.
 */
package app.seeker.aboutus
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class AboutUsPresenter(dashboardView: AboutUsView, spAppPrefHelper: AppPrefHelper) : BasePresenter<AboutUsView>(dashboardView) {

    var disposable : ConsumerSingleObserver<*>? = null
    val seekerApi: SeekerApi = ApiFactory.seekerApi

    val prefHelper = spAppPrefHelper

    override fun onViewCreated() {
    }

    /**
     * Disposing cancels a running request so neither callback touches a destroyed view; null means
     * nothing was started.
     */
    override fun onViewDestroyed() {
        disposable?.let {
            DisposableHelper.dispose(it)
        }
    }
}
