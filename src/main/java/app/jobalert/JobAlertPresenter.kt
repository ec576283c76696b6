/*
 * Holds the job alert screen's view, preference helper and the two API clients from ApiFactory.
 * Requests started here or in JobAlertCallback run on the io scheduler and deliver to the main
 * thread. The observer of the latest such request is kept in subscription and disposed, along with
 * disposable, in onViewDestroyed.
 */
package app.jobalert
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.disposables.Disposable

class JobAlertPresenter(
    jobAlertView: JobAlertView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<JobAlertView>(jobAlertView) {
    /**
     * Each new request overwrites this, so onViewDestroyed disposes whichever observer is stored
     * at that moment.
     */
    var subscription: ConsumerSingleObserver<*>? = null

    /**
     * The latest save or list request started by the screen or its listener.
     */
    var disposable: Disposable? = null
    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.getJobApi()
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()

    // The screen requests the experience lengths and regions through this name.
    val apiService get() = jobApi

    override fun onViewCreated() {}

    override fun onViewDestroyed() {
        // ConsumerSingleObserver is itself an AtomicReference to its upstream Disposable, so
        // DisposableHelper.dispose cancels the request it subscribed to.
        subscription?.let { DisposableHelper.dispose(it) }
        disposable?.dispose()
    }

    fun loadTownship(id: String) {
        view.showLoading()

        val lang = prefHelper.getString("language")

        // Only the language preference goes with the id here; unlike the saved-alert request, no
        // bearer token is attached.
        val request = jobApi.getTownship(
            lang,
            id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(this, 4))
        // Success is routed to callback case 8, which fills the township spinner, and failure to
        // case 9, which shows the error message.
        val observer = ConsumerSingleObserver(
            ResultConsumer(
                1,
                JobAlertCallback(
                    this,
                    8
                )
            ),
            ResultConsumer(
                2,
                JobAlertCallback(
                    this,
                    9
                )
            )
        )
        request.subscribe(observer)
        subscription = observer
    }
}
