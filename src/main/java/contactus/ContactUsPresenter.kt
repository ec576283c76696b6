/*
 * Presenter for the contact-us screen that holds the EmployerApi instance ContactUsClickListener
 * uses to send requests. The lifecycle hooks do nothing, and spAppPrefHelper is accepted but never
 * stored.
 */
package contactus

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class ContactUsPresenter internal constructor(contactUsView : ContactUsView,
                                              spAppPrefHelper: AppPrefHelper) : BasePresenter<ContactUsView>(contactUsView) {

    val api: EmployerApi = ApiFactory.getEmployerApi()

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }
}
