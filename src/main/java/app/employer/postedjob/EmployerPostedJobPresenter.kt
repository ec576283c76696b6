/*
 * Loads and changes the employer's posted jobs for the list screen. Each request method first
 * calls showLoading, reads the language and employer token from AppPrefHelper, then builds a
 * Single that works on the io scheduler and delivers on the main thread. A doFinally action
 * numbered per call is attached, and the outcome goes to an ApiCallback whose kind matches the
 * call. Each observer is added to a CompositeDisposable and also stored as `subscription`.
 * onViewDestroyed disposes both, so no callback reaches the fragment after the view is gone.
 */
package app.employer.postedjob
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.postjob.Function1Consumer
import app.employer.postedjob.HideLoadingTask as ConsumerFunction
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.request.StatusRequest

class EmployerPostedJobPresenter(
    empPostedJobListView: EmployerPostedJobListView,
    spAppPrefHelper: AppPrefHelper
) : BasePresenter<EmployerPostedJobListView>(empPostedJobListView) {

    val prefHelper: AppPrefHelper = spAppPrefHelper
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()
    /**
     * Holds only the most recently started observer. Earlier ones are still disposed through
     * `disposables`.
     */
    var subscription: ConsumerSingleObserver<*>? = null

    private val disposables = CompositeDisposable()

    /** The screen sends its ability request through these names. */
    val apiService: EmployerApi get() = employerApi
    /**
     * Assigning here replaces the observer that onViewDestroyed disposes directly, and observers
     * set this way are not added to `disposables`.
     */
    var disposable: ConsumerSingleObserver<*>?
        get() = subscription
        set(value) {
            subscription = value
        }

    val postedJobListView: EmployerPostedJobListView
        get() = view

    override fun onViewCreated() {
    }

    /** The employer's abilities arrived; the job-post count becomes the package balance. */
    fun onAbilityLoaded(response: Any) = ApiCallback(this, 0).invoke(response)

    /**
     * Failure counterpart of onAbilityLoaded: kind 1 shows the parsed error message.
     */
    fun onAbilityFailed(error: Throwable) = ApiCallback(this, 1).invoke(error)

    override fun onViewDestroyed() {
        // Every observer started by this presenter is disposed when the view is destroyed.
        subscription?.let { DisposableHelper.dispose(it) }
        // clear disposes every tracked observer but leaves the container usable, unlike dispose.
        disposables.clear()
    }

    fun loadPostedJobs(
        perPage: Int?,
        pageOffset: Int?,
        filterId: Int?,
        search: String?
    ) {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        // The stored employer token is sent as a bearer Authorization value.
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        // A null search is sent as an empty string, while a null page size, offset or filter is
        // passed as given.
        val request = employerApi.getPostedJob(language, bearerToken, perPage, pageOffset, filterId, search.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ConsumerFunction(this, 0))
        val observer = ConsumerSingleObserver(
            Function1Consumer(3, ApiCallback(this, 4)),
            Function1Consumer(4, ApiCallback(this, 5))
        )
        // The observer is tracked before subscribing, so a view destroyed mid-request also
        // disposes it.
        disposables.add(observer)
        request.subscribe(observer)
        subscription = observer
    }

    /**
     * Kind 6 appends the result to the fragment's jobCountItems, so callers that reload clear that
     * list first, as kind 2 does.
     */
    fun loadPostedJobCount() {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = employerApi.getPostedJobCount(language, bearerToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ConsumerFunction(this, 1))
        val observer = ConsumerSingleObserver(
            Function1Consumer(5, ApiCallback(this, 6)),
            Function1Consumer(6, ApiCallback(this, 7))
        )
        disposables.add(observer)
        request.subscribe(observer)
        subscription = observer
    }

    /**
     * On success, kind 2 reloads the counts and the first page of jobs for the current filter and
     * search.
     */
    fun editStatus(status: Int, uuid: String) {
        postedJobListView.showLoading()
        val language = prefHelper.getString("language")
        val bearerToken = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = StatusRequest(status)
        val call = employerApi.editStatus(language, bearerToken, uuid, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ConsumerFunction(this, 2))
        val observer = ConsumerSingleObserver(
            Function1Consumer(7, ApiCallback(this, 2)),
            Function1Consumer(8, ApiCallback(this, 3))
        )
        disposables.add(observer)
        call.subscribe(observer)
        subscription = observer
    }
}
