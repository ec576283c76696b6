/*
 * Presenter for the select screen: it keeps the preference helper and a job API built once at
 * construction, and gives static access to its view as a BaseView. Its one cleanup step disposes
 * the stored observer when the view is destroyed.
 */
package app.seeker.select

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SelectPresenter(resultView: BaseView, spAppPrefHelper: AppPrefHelper) : BasePresenter<BaseView>(resultView) {

    var disposable: ConsumerSingleObserver<*>? = null
    val prefHelper: AppPrefHelper
    val jobApi: JobApi

    // The job API as the select screen reads its lists.
    val apiService: SelectApi get() = SelectApi(jobApi)

    init {

        prefHelper = spAppPrefHelper
        // jobApi is fetched once here, so each SelectApi that apiService creates wraps this same
        // instance.
        jobApi = ApiFactory.getJobApi()
    }

    companion object {
        fun viewOf(presenter: SelectPresenter): BaseView {
            return presenter.view as BaseView
        }
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        // DisposableHelper.dispose is called only when a disposable has been set.
        if (disposable != null) {
            DisposableHelper.dispose(disposable!!)
        }
    }

}
