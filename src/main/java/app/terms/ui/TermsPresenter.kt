package app.terms.ui

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import app.prefs.AppPrefHelper
import io.reactivex.disposables.Disposable

class TermsPresenter (tACView: TermsView, spAppPrefHelper: AppPrefHelper)
    : BasePresenter<TermsView>(tACView) {

    private val prefHelper: AppPrefHelper = spAppPrefHelper

    private val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    /**
     * Held so onViewDestroyed can cancel the pending request; only the most recently assigned
     * subscription is disposed.
     */
    var disposable: Disposable? = null

    override fun onViewCreated () { /* no-op */ }

    override fun onViewDestroyed () {
        disposable?.dispose()
    }

}
