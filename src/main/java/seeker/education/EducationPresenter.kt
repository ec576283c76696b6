/*
 * Holds the education screen's API client, preference helper and the observer of the latest
 * request, which EducationClickListener sets; when the view is destroyed that observer is
 * disposed, so its callbacks stop reaching the view.
 */
package seeker.education
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class EducationPresenter(eduDetailView: SeekerEducationView, spAppPrefHelper: AppPrefHelper) : BasePresenter<SeekerEducationView>(eduDetailView) {

    var disposable: ConsumerSingleObserver<*>? = null
    val prefHelper: AppPrefHelper
    val jobApi: JobApi

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }

    init {
        prefHelper = spAppPrefHelper
        jobApi = ApiFactory.getJobApi()
    }


}
