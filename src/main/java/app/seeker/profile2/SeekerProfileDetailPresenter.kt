package app.seeker.profile2

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import md.b_2
import pd.a_2

class SeekerProfileDetailPresenter(profileView: ProfileView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<ProfileView>(profileView) {
    val prefHelper = spAppPrefHelper
    val seekerApi=ApiFactory.getSeekerApi()
    var subscription: a_2? = null
    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        // b_2.b is called only when a subscription was stored. With a null subscription nothing
        // runs.
        subscription?.let { b_2.b(it) }
    }
}
