package app.evroro

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Holds the employer API and the preference helper for the overview screen.
 */
class EvroRoPresenter(
    evroRo: EvroRoView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<EvroRoView>(evroRo) {

    val prefHelper = spAppPrefHelper
    val employerApi: EmployerApi = ApiFactory.employerApi
    var subscription: ConsumerSingleObserver<*>? = null

    /** The screen sends its detail request through these names. */
    val apiService: EmployerApi get() = employerApi
    var disposable: ConsumerSingleObserver<*>?
        get() = subscription
        set(value) {
            subscription = value
        }


    override fun onViewCreated() {}

    /** The posted job's detail arrived: it fills the overview (EvroRoHandler kind 0). */
    fun onPostedJobDetailLoaded(response: Any) = EvroRoHandler(this, 0).invoke(response)

    /** The detail request failed (EvroRoHandler's error kind). */
    fun onPostedJobDetailError(error: Throwable) = EvroRoHandler(this, 1).invoke(error)

    override fun onViewDestroyed() {
        // subscription stays null until it is assigned, so destroying the view before then skips
        // DisposableHelper.dispose.
        if (subscription != null) DisposableHelper.dispose(subscription!!)

    }
}
