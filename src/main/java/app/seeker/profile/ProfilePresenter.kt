package app.seeker.profile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import disposal.DisposableUtils
import disposables.Disposable

/**
 * Presenter for the profile view; disposes its pending subscription when the view is destroyed.
 */
class ProfilePresenter(profileView: HomeView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter(profileView) {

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
        disposable?.let { DisposableUtils.dispose(it) }
    }
}
