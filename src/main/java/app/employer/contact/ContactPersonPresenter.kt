/*
 * Holds the contact screen's view, its preference helper, the employer API and the observer of the
 * latest contact-person request. ContactPersonResponseHandler reads these through the public
 * fields and getContactView. Destroying the view disposes that stored observer.
 */
package app.employer.contact
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi

class ContactPersonPresenter(
    contactPersonView: ContactPersonView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<ContactPersonView>(contactPersonView) {

    /**
     * Set by ContactPersonResponseHandler right after it subscribes the contact-person request;
     * null until then.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    val prefHelper: AppPrefHelper = spAppPrefHelper

    val employerApi: EmployerApi = ApiFactory.employerApi

    /** The screen's own names for the preferences and the API. */
    val session: AppPrefHelper
        get() = prefHelper

    val apiService: EmployerApi
        get() = employerApi

    override fun onViewCreated() {
        // No action required
    }

    override fun onViewDestroyed() {
        // Disposing stops the pending request from delivering a result to a view that is gone;
        // nothing happens when no request was started.
        disposable?.let { DisposableHelper.dispose(it) }
    }

    companion object {
        @JvmStatic
        fun getContactView(presenter: ContactPersonPresenter): ContactPersonView {
            // Static access for ContactPersonResponseHandler, which casts the result to
            // ContactInfoFragment.
            return presenter.view
        }
    }
}
