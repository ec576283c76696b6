/*
 * Presenter for the generated-CV screen. It holds the preferences, the seeker API and one live
 * request observer, which VelviRoCallback sets and onViewDestroyed disposes.
 */
package velviro

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper

class VelviRoPresenter(
    velviRoView: VelviRoView,
    spAppPrefHelper: AppPrefHelper
):BasePresenter<VelviRoView>(velviRoView){
    override fun onViewCreated() { }
    override fun onViewDestroyed() {
        subscription?.let { DisposableHelper.dispose(it) }
    }
    /**
     * Only one observer is kept. Assigning a new one means only the latest is disposed when the
     * view is destroyed.
     */
    var subscription: ConsumerSingleObserver<*>? = null
    val prefHelper= spAppPrefHelper
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    // The names the generated-CV screen reads these by.
    val apiService: SeekerApi get() = seekerApi
    /**
     * Reads and writes the same field as subscription, so setting either one changes what
     * onViewDestroyed disposes.
     */
    var disposable: ConsumerSingleObserver<*>?
        get() = subscription
        set(value) { subscription = value }


}
