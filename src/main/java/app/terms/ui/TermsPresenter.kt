/*
 * Presenter for the terms screen. It keeps a preference helper, a seeker API client and one
 * subscription handle, and it gives each request outcome to a new TermsResponseHandler, which
 * writes to the view.
 */
package app.terms.ui

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import io.reactivex.rxjava3.disposables.Disposable
import terms.TermsView

class TermsPresenter (tACView: TermsView, spAppPrefHelper: AppPrefHelper)
    : BasePresenter<TermsView>(tACView) {

    val sharedPref: AppPrefHelper = spAppPrefHelper

    val apiService: SeekerApi = ApiFactory.getSeekerApi()

    /**
     * Holds the single request subscription. onViewDestroyed disposes it so that a late result is
     * not delivered to a destroyed view.
     */
    var disposable: Disposable? = null

    override fun onViewCreated () { /* no-op */ }

    override fun onViewDestroyed () {
        disposable?.dispose()
    }

    /**
     * The terms request's results, handled by TermsResponseHandler (0 the content, 1 the error).
     */
    fun handleResponse (response: SeekerAboutUsResponse) {
        TermsResponseHandler(this, 0).invoke(response)
    }

    fun handleError (error: Throwable) {
        TermsResponseHandler(this, 1).invoke(error)
    }

}
