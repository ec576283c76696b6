package faq

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import md.DisposableUtils
import pd.Disposable
import app.prefs.AppPrefHelper

class FaqListPresenter(
    faqListView: FAQView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter(faqListView) {

    val prefHelper = spAppPrefHelper
    var disposable: Disposable? = null
    val jobApi = ApiFactory.jobApi
    val seekerApi = ApiFactory.seekerApi


    override fun onViewCreated() {

    }

    /**
     * Disposes the stored subscription, if any, when the view is destroyed; a null disposable is
     * skipped.
     */
    override fun onViewDestroyed() {
        disposable?.let { DisposableUtils.dispose(it) }
    }
}
