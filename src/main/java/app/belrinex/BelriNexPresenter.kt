package app.belrinex

import app.dispose.DisposableUtils
import app.prefs.AppPrefHelper
import app.rx.Disposable
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class BelriNexPresenter(belriNexView: BelriNexView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<BelriNexView?>(belriNexView) {
    @JvmField var subscription: Disposable? = null
    @JvmField val prefHelper: AppPrefHelper
    @JvmField val jobApi: JobApi
    override fun onViewCreated() {}
    override fun onViewDestroyed() {
        // Disposes the request so it does not outlive the view; the field still holds the disposed
        // object afterwards.
        if (subscription != null) DisposableUtils.dispose(subscription!!)
    }

    init {
        prefHelper = spAppPrefHelper
        // The API client is taken once, at construction.
        jobApi = ApiFactory.jobApi
    }
}
