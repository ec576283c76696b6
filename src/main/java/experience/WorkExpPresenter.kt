/*
 * Presenter for the work-experience screen that holds a preference helper, a job API client and
 * one subscription. It does nothing when the view is created and disposes the subscription when
 * the view is destroyed.
 */
package experience

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.disposables.Disposable

class WorkExpPresenter (workExpView: WorkExpView, spAppPrefHelper: AppPrefHelper)
    : BasePresenter<WorkExpView>(workExpView) {

    val prefHelper: AppPrefHelper = spAppPrefHelper

    val jobApi: JobApi = ApiFactory.getJobApi()


    var disposable: Disposable? = null

    override fun onViewCreated () { /* no-op */ }

    override fun onViewDestroyed () {
        disposable?.dispose()
    }

}
