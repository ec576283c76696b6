/*
 * Reloads the job category or industry list for the check screen and pushes the result into it.
 * Each load shows the screen's progress dialog, runs the request on the IO scheduler, delivers the
 * result on the main thread, and hides loading in doFinally whether the request succeeded, failed
 * or was disposed. Success and error go to CheckResponseHandler under a paired index. Every
 * subscription is kept in one composite that is cleared when the view is destroyed.
 */
package app.checkdata

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import app.seeker.select.Function1Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers


class CheckPresenter(
    resultView: CheckView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<CheckView>(resultView) {

    companion object {
        @JvmStatic
        fun getResultView(activity: CheckPresenter): CheckView {
            // Throws ClassCastException if the presenter's view is not a CheckView.
            return activity.view as CheckView
        }
    }

    val prefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi
    private val disposables = CompositeDisposable()

    // The names the check screen reads these by.
    val prefs: AppPrefHelper get() = prefHelper
    val api: JobApi get() = jobApi

    /** Loads the full job category list again (the search box was cleared). */
    fun getJobCategories() {
        (view as CheckActivity).progressDialog?.show()
        disposables.add(jobApi.getJobCategories(prefHelper.getString("language"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(this, 0))
            .subscribeWith(ConsumerSingleObserver(
                Function1Consumer(0, CheckResponseHandler(this, 0)),
                Function1Consumer(1, CheckResponseHandler(this, 1)))))
    }

    /** Loads the full industry list again (the search box was cleared). */
    fun getIndustries() {
        (view as CheckActivity).progressDialog?.show()
        disposables.add(jobApi.getIndustries(prefHelper.getString("language"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(this, 1))
            .subscribeWith(ConsumerSingleObserver(
                Function1Consumer(2, CheckResponseHandler(this, 2)),
                Function1Consumer(3, CheckResponseHandler(this, 3)))))
    }

    override fun onViewCreated() { }

    override fun onViewDestroyed() {
        // clear disposes every pending request, so its handlers no longer run, and unlike dispose
        // it leaves the composite able to take new subscriptions.
        disposables.clear()
    }

}
