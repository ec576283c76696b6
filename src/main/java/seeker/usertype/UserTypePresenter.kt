package seeker.usertype

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

/**
 * spAppPrefHelper is only received here and is not kept as a property.
 */
class UserTypePresenter(userTypeView: UserTypeView, spAppPrefHelper: AppPrefHelper) : BasePresenter<UserTypeView>(userTypeView) {

    val seekerApi: SeekerApi = ApiFactory.seekerApi
    var disposable: pd.a_2? = null

    override fun onViewCreated() {}
    /**
     * Disposes the held subscription, if any, when the view is destroyed.
     */
    override fun onViewDestroyed() {
        if (disposable != null) md.b_2.b(disposable!!)
    }

}
