package app.evroro

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import md.b_2
import pd.a_2

/**
 * Holds the employer API and the preference helper for the overview screen.
 */
class EvroRoPresenter(
    evroRo: EvroRoView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter(evroRo) {

    val prefHelper = spAppPrefHelper
    val employerApi: EmployerApi = ApiFactory.employerApi
    var subscription: a_2? = null


    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        // subscription stays null until it is assigned, so destroying the view before then skips
        // b_2.b.
        if (subscription != null) b_2.b(subscription!!)

    }
}
