/*
 * Holds the preference helper, the API client and the save subscription that AddSkillClickListener
 * uses. When the view is destroyed, it disposes the most recently stored subscription, or does
 * nothing if no save was started.
 */
package app.seeker.addskill
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class AddSkillPresenter(
    addSkillView: AddSkillView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<AddSkillView>(addSkillView) {



    var disposable: ConsumerSingleObserver<*>? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }


}
