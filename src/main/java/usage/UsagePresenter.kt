package usage

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import md.b_2
import pd.a_2
import app.prefs.AppPrefHelper

class UsagePresenter(
    billingView: UsageView,
    spAppPrefHelper: AppPrefHelper
):BasePresenter<UsageView>(billingView){

    override fun onViewCreated() { }
    /**
     * Releases the request subscription that UsageFragment stored here when the view is destroyed.
     */
    override fun onViewDestroyed() {
        subscription?.let { b_2.b(it) }
    }

    var subscription: a_2? = null
    val prefHelper= spAppPrefHelper
    val usageApi: EmployerApi = ApiFactory.getEmployerApi()

}
