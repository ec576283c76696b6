package app.signup

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

/**
 * spAppPrefHelper is taken but not kept as a property.
 */
class SignUpPresenter(stuSubmissionView : SeekerSignUpView,
                      spAppPrefHelper: AppPrefHelper
) : BasePresenter(stuSubmissionView)
{
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    override fun onViewCreated()
    {

    }

    /**
     * This presenter holds no subscription, so there is nothing to release.
     */
    override fun onViewDestroyed()
    {

    }
}
