package app.seeker.aboutus

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class AboutUsPresenter(dashboardView: AboutUsView, spAppPrefHelper: AppPrefHelper) : BasePresenter<AboutUsView>(dashboardView) {

    /**
     * Set by AboutUsFragment after subscribing. It stays null if the view is destroyed before any
     * request, and then nothing is passed on.
     */
    var disposable : pd.a_2? = null
    val seekerApi: SeekerApi = ApiFactory.seekerApi

    val prefHelper = spAppPrefHelper

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let {
            md.b_2.b(it)
        }
    }
}
