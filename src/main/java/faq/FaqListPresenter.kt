/*
 * Presenter for the FAQ view that keeps the preference helper, two API handles from ApiFactory and
 * an optional observer that it disposes when the view is destroyed.
 */
package faq

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper

class FaqListPresenter(
    faqListView: FAQView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<FAQView>(faqListView) {

    val pref = spAppPrefHelper
    /**
     * Stays null until a subscription is stored here; onViewDestroyed skips disposal while it is
     * null.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    val jobApi = ApiFactory.jobApi
    val apiService = ApiFactory.seekerApi


    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }
}
