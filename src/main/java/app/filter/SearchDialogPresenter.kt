/*
 * Holds the filter dialog's API client, preference helper and the township request subscription,
 * and disposes that subscription when the view is destroyed.
 */
package app.filter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi

class SearchDialogPresenter(searchDialogView: FilterView, spAppPrefHelper: AppPrefHelper) : BasePresenter<FilterView>(searchDialogView) {
    /**
     * This is set by the region callback when it starts the township request, and is null until
     * then.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    val jobApi: JobApi = ApiFactory.getJobApi()
    val prefHelper = spAppPrefHelper
    // The filter dialog's own names for the same two.
    val appPrefHelper: AppPrefHelper get() = prefHelper
    val apiService: JobApi get() = jobApi
    val dialogView: FilterView
        get() = view as FilterView

    override fun onViewCreated() {}

    /**
     * Disposing stops a pending township request from delivering its result to a destroyed dialog.
     */
    public override fun onViewDestroyed() {
       if(disposable != null)
           DisposableHelper.dispose(disposable!!)
    }
}
