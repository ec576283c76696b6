package app.seeker.select

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import app.prefs.AppPrefHelper
import md.b_2
import pd.a_2

/**
 * jobApi is taken from ApiFactory once, when the presenter is built, and reused for its lifetime.
 */
class SelectPresenter(resultView: BaseView, spAppPrefHelper: AppPrefHelper) : BasePresenter(resultView) {

    var disposable: a_2? = null
    val prefHelper: AppPrefHelper
    val jobApi: JobApi

    init {
        prefHelper = spAppPrefHelper
        jobApi = ApiFactory.getJobApi()
    }

    companion object {
        fun viewOf(presenter: SelectPresenter): BaseView {
            // Throws ClassCastException if the view is not a BaseView.
            return presenter.view as BaseView
        }
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // b_2.b is called only when a disposable has been set.
        if (disposable != null) {
            b_2.b(disposable!!)
        }
    }

}
