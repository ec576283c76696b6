package app.seeker.addskill

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class AddSkillPresenter(
    addSkillView: AddSkillView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter(addSkillView) {


    var disposable: pd.a_2<*>? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // Nothing happens when no save was started, because disposable is still null.
        disposable?.let { md.b_2.b(it) }
    }


}
