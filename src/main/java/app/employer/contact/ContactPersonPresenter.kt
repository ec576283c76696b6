package app.employer.contact

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class ContactPersonPresenter(
    contactPersonView: ContactPersonView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<ContactPersonView>(contactPersonView) {

    /**
     * Set when the position response starts the contact request.
     */
    var disposable: pd.a_2<*>? = null

    val prefHelper: AppPrefHelper = spAppPrefHelper

    val employerApi: EmployerApi = ApiFactory.employerApi

    override fun onViewCreated() {
        // No action required
    }

    override fun onViewDestroyed() {
        // Nothing to release if no request was started.
        disposable?.let { md.b_2.b(it) }
    }

    companion object {
        @JvmStatic
        fun getContactView(presenter: ContactPersonPresenter): ContactPersonView {
            return presenter.view
        }
    }
}
