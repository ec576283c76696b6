package app.filter

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class SearchDialogPresenter(searchDialogView: FilterView, spAppPrefHelper: AppPrefHelper) : BasePresenter(searchDialogView) {
    /**
     * Holds the latest township observer; each successful region response overwrites it.
     */
    var disposable: pd.a_2? = null
    val jobApi: JobApi = ApiFactory.getJobApi()
    val prefHelper = spAppPrefHelper
    val dialogView: FilterView
        get() = view as FilterView

    override fun onViewCreated() {}

    public override fun onViewDestroyed() {
       // Stays null until a township request starts, so nothing is released before then.
       if(disposable != null)
           md.b_2.b(disposable!!)
    }
}
