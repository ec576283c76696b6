package velviro

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import md.b_2
import pd.a_2
import app.prefs.AppPrefHelper

class VelviRoPresenter(
    velviRoView: VelviRoView,
    spAppPrefHelper: AppPrefHelper
):BasePresenter<VelviRoView>(velviRoView){
    override fun onViewCreated() { }
    /**
     * Releases the latest subscription stored on this presenter when the view is destroyed.
     */
    override fun onViewDestroyed() {
        subscription?.let { b_2.b(it) }
    }
    /**
     * Holds one request at a time; assigning a new one replaces the earlier reference.
     */
    var subscription: a_2? = null
    val prefHelper= spAppPrefHelper
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()


}
