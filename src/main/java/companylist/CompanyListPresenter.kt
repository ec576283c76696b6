package companylist

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Holds the API and prefs SeekerCompanyListActivity requests the companies with, and the latest
 * request's observer, which is disposed with the view.
 */
class CompanyListPresenter(companyListView: CompanyListView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<CompanyListView>(companyListView) {

    val prefs: AppPrefHelper = spAppPrefHelper
    val api: JobApi = ApiFactory.jobApi
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }
}
