/*
 * Holds what the vacancy list screen needs to load data: the job API from ApiFactory, the injected
 * preference helper and the current RxJava subscription. Disposing that subscription when the view
 * is destroyed keeps a pending request from delivering results to a screen that is gone.
 */
package app.vacancy

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import io.reactivex.rxjava3.disposables.Disposable

class VacancyListPresenter(vacancyListView: VacancyListView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<VacancyListView>(
    vacancyListView
) {

    val jobApi: JobApi

    var disposable: Disposable? = null

    /** The screen reads the preferences under this name. */
    val preferences: AppPrefHelper get() = prefHelper

    val prefHelper: AppPrefHelper

    init {
        prefHelper = spAppPrefHelper
        jobApi = ApiFactory.jobApi
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.dispose()
    }

}
