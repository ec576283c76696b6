package app.seeker.profile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.Disposable
/**
 * Presenter for the profile view; disposes its pending subscription when the view is destroyed.
 */
class ProfilePresenter(profileView: HomeView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<HomeView>(profileView) {

    @JvmField
    val prefHelper: AppPrefHelper = spAppPrefHelper
    /**
     * Fetched once, when the presenter is constructed.
     */
    @JvmField
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    /**
     * Null means there is nothing to dispose.
     */
    @JvmField
    var disposable: Disposable? = null

    companion object {
        /**
         * Throws if the view is not a HomeView.
         */
        @JvmStatic
        fun viewOf(presenter: ProfilePresenter): HomeView =
            presenter.view as HomeView
    }

    override fun onViewCreated() {
        // no-op
    }

    override fun onViewDestroyed() {
        // The field keeps its reference after disposal.
        disposable?.dispose()
    }

    // Other names the screen, its click listener and its response handler read these by.
    val preferences: AppPrefHelper get() = prefHelper
    val sharedPref: AppPrefHelper get() = prefHelper
    val apiService: SeekerApi get() = seekerApi
    val mView: HomeView get() = view

    // Request results, each handed to ProfileResponseHandler under the case that reads its type.
    fun onDeleteAccountSuccess(response: Any) = ProfileResponseHandler(this, 0).invoke(response)
    fun onDeleteAccountError(error: Throwable) = ProfileResponseHandler(this, 1).invoke(error)
    fun onProfileSuccess(response: Any) = ProfileResponseHandler(this, 4).invoke(response)
    fun onProfileError(error: Throwable) = ProfileResponseHandler(this, 5).invoke(error)
    fun onSeekerMeSuccess(response: Any) = ProfileResponseHandler(this, 6).invoke(response)
    fun onSeekerMeError(error: Throwable) = ProfileResponseHandler(this, 7).invoke(error)
}

