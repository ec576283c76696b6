/*
 * Starts job searches and wishlist updates against the job API and routes their results to the
 * result fragment. Each method shows the fragment's progress bar and reads language and token from
 * preferences. It then builds an Rx Single that runs on the io scheduler and delivers on the main
 * thread, and subscribes a ConsumerSingleObserver whose consumers wrap SearchResultHandler kinds.
 * Each observer goes into disposables and into disposable, and onViewDestroyed disposes both, so
 * no callback reaches a destroyed view.
 */
package app.jobsearch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.annotation.SuppressLint
import android.view.View
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.seeker.profile.FunctionConsumer
import app.jobsearch.JobListFragment as SearchJobResultFragment
import app.jobsearch.HideLoadingRunnable as PresenterCallback
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.request.UpdateWistListRequest

class SearchJobPresenter(
    searchJobResultView: JobListView,
    spAppPrefHelper: AppPrefHelper
) :
    BasePresenter<JobListView>(searchJobResultView) {
    val jobApi: JobApi = ApiFactory.jobApi
    val prefHelper: AppPrefHelper = spAppPrefHelper
    /**
     * Holds only the latest subscription. Each request overwrites it; every subscription is also
     * kept in disposables, which view destruction clears.
     */
    var disposable: ConsumerSingleObserver<*>? = null
    private val disposables = CompositeDisposable()
    /**
     * Starts false and is overwritten only when the LoginToken preference is non-null, so
     * otherwise it keeps the value from earlier calls.
     */
    var loggedIn: Boolean? = false
    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        val current = disposable
        if (current != null) {
            DisposableHelper.dispose(current)
        }
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    fun searchJobs(
        search: String,
        jobTypes: String?,
        countries: String?,
        jobType: String?,
        sort: String?,
        category: Int?,
        page: Int
    ) {
        (view as SearchJobResultFragment).binding.progressBar.visibility = View.VISIBLE

        val language = prefHelper.getString("language")

        // is_login is read only when the LoginToken entry exists; the !! then throws if that read
        // returns null.
        if (prefHelper.getBoolean("LoginToken") != null)
            loggedIn = prefHelper.getBoolean("is_login")!!


        // The stored token is read only for a logged-in user; loggedIn!! requires the field to be
        // non-null here.
        val token = if (loggedIn!!) prefHelper.getString("PREF_TOKEN") else null

        val jobPostRequest = jobApi.jobPost(
            language,
            "Bearer $token",
            search,
            jobTypes,
            countries,
            jobType,
            sort,
            category,
            page
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PresenterCallback(this, 0))
        // SearchResultHandler kind 0 takes the job list response and kind 1 the error, each
        // wrapped in its own FunctionConsumer.
        val observer = ConsumerSingleObserver(
            FunctionConsumer(19, SearchResultHandler(this, 0)),
            FunctionConsumer(20, SearchResultHandler(this, 1))
        )
        // Subscribing starts the request; the observer is also the Disposable that onViewDestroyed
        // later cancels.
        jobPostRequest.subscribe(observer)
        disposables.add(observer)
        disposable = observer
    }

    @SuppressLint("CheckResult")
    fun updateWishList(jobId: String?, wishlist: Int) {
        (view as SearchJobResultFragment).binding.progressBar.visibility = View.VISIBLE
        val language = prefHelper.getString("language")
        val token = prefHelper.getString("PREF_TOKEN")
        // A null jobId yields a null request, which the !! below rejects with a
        // NullPointerException before any call is made.
        val updateWishListRequest = if (jobId == null) null else UpdateWistListRequest(jobId, wishlist)
        val updateWishlistRequest = jobApi.updateWishList(
            language,
            "Bearer $token",
            updateWishListRequest!!
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PresenterCallback(this, 1))
        val observer = ConsumerSingleObserver(
            FunctionConsumer(21, SearchResultHandler(this, 2)),
            FunctionConsumer(22, SearchResultHandler(this, 3))
        )
        updateWishlistRequest.subscribe(observer)
        disposables.add(observer)
        disposable = observer
    }


}
