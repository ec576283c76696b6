package app.checkdata

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class CheckPresenter(
    resultView: CheckView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter(resultView) {

    companion object {
        @JvmStatic
        fun getResultView(activity: CheckPresenter): CheckView {
            // Throws ClassCastException if the stored view is not a CheckView.
            return activity.view as CheckView
        }
    }

    val prefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    override fun onViewCreated() { }

    override fun onViewDestroyed() {
    }

}
