/*
 * Keeps the seeker API handle for the settings screen and routes app-version results to
 * SettingResultHandler, type 0 for the version and type 1 for the error; no request is started in
 * this code. onViewDestroyed disposes the stored observer when there is one.
 */
package app.seeker.setting

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import com.tallebex.jobspaceapplication.data.remote.response.AppVersionResponse

internal class SettingPresenter(userTypeView: SettingView, spAppPrefHelper: AppPrefHelper) : BasePresenter<SettingView>(userTypeView) {


    var disposable: ConsumerSingleObserver<*>? = null
    val api: SeekerApi = ApiFactory.seekerApi

    override fun onViewCreated() {
    }

    /**
     * The app-version request's results, handled by SettingResultHandler (0 the version, 1 the
     * error).
     */
    fun onAppVersionLoaded(response: AppVersionResponse) {
        SettingResultHandler(this, 0).invoke(response)
    }

    fun onAppVersionFailed(error: Throwable) {
        SettingResultHandler(this, 1).invoke(error)
    }

    override fun onViewDestroyed() {
        if(disposable != null){
            // ConsumerSingleObserver is an AtomicReference to its upstream, so DisposableHelper
            // swaps in the disposed marker and cancels the request.
            DisposableHelper.dispose(disposable)
        }
    }

}
