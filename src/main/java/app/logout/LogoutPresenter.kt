/*
 * Holds the preference helper and a SeekerApi from ApiFactory for the logout dialog; the button
 * listener and the result handlers read both, and its lifecycle hooks do nothing.
 */
package app.logout

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class LogoutPresenter(logoutView: LogoutView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<LogoutView>(logoutView) {

    val prefHelper:AppPrefHelper = spAppPrefHelper
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }
}
