/*
 * Presenter for the profile screen that exposes its preference helper and EmployerApi to the
 * screen and keeps one Disposable, which onViewDestroyed disposes. The screen has to store its
 * subscription in disposable for it to be cancelled, and only the last one assigned is cancelled.
 */
package viewprofile

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.Disposable
class ViewProfilePresenter internal constructor(
    detailView: ViewProfileView,
    spAppPrefHelper: AppPrefHelper) : BasePresenter<ViewProfileView>(detailView) {

    var disposable: Disposable? = null
    private val prefHelper: AppPrefHelper = spAppPrefHelper
    val api: EmployerApi = ApiFactory.getEmployerApi()

    /** The screen sends its profile request through these names. */
    val preferences: AppPrefHelper get() = prefHelper
    val apiService: EmployerApi get() = api

    override fun onViewCreated() {



    }

    override fun onViewDestroyed() {
        disposable?.dispose()
    }
}
