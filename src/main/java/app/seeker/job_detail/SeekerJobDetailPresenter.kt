package app.seeker.job_detail

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Presenter of the seeker's job detail screen. The screen and its click listener start the
 * requests (job detail, seeker profile, wish list, apply) with these services and session values;
 * JobDetailCallback handles the results.
 */
class SeekerJobDetailPresenter(view: ActivityRef, val prefHelper: AppPrefHelper) :
    BasePresenter<ActivityRef>(view) {
    val apiService: JobApi = ApiFactory.jobApi
    val seekerApiService: SeekerApi = ApiFactory.seekerApi

    // The screen's and the click listener's names for the preferences and the job service.
    val prefs: AppPrefHelper? get() = prefHelper
    val seekerApi: JobApi get() = apiService

    /** Refreshed from "is_login" before the job detail request; the token is sent only when true. */
    var isLogin: Boolean? = false
    var token: String? = null

    /** The latest request's observer; only that one is disposed with the view. */
    var disposable: ConsumerSingleObserver<*>? = null

    /** The screen this presenter serves. */
    fun getActivity(): ActivityRef = view

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }
}
