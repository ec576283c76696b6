package app.landanix

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import app.prefs.AppPrefHelper

class LandaNixPresenter (landaNixView: LandaNixView,
                               val prefHelper: AppPrefHelper): BasePresenter(landaNixView) {

    val employerApi: EmployerApi = ApiFactory.employerApi
    /**
     * Stays null until the fragment subscribes to a request.
     */
    var disposable: pd.a_2? = null
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // Nothing is released when no request was made.
        disposable?.let { md.b_2.b(it) }
    }
}
