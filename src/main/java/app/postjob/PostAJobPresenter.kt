/*
 * Loads what the post-a-job screen needs: an existing job post by uuid through the employer API,
 * and the nationality list through the job API. Each load shows loading, subscribes on the IO
 * scheduler and observes on the main thread. It hides loading in doFinally, so the indicator goes
 * away on success, error or disposal. Observers are stored both in the disposable field and in
 * pendingObservers, and onViewDestroyed disposes both. Results reach the activity through viewOf,
 * which casts the presenter's view.
 */
package app.postjob

import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.response.EmpJobPostDetailResponse as JobPostDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse as NationalityResponse
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

class PostAJobPresenter(postAJobView: PostAJobView, val prefHelper: AppPrefHelper) :
    BasePresenter<PostAJobView>(postAJobView) {

    val jobApi: JobApi = ApiFactory.getJobApi()
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    var disposable: ConsumerSingleObserver<*>? = null

    /**
     * Holds every observer from both loads; once this composite is disposed, RxJava disposes any
     * observer added to it afterwards right away.
     */
    private val pendingObservers = CompositeDisposable()

    /** The screen's lookup lists and the spinners' follow-up lists come from the job API. */
    val dataService: JobApi get() = jobApi
    val apiService: JobApi get() = jobApi

    /** The screen's package-ability request and the form's create/update go to the employer API. */
    val employerService: EmployerApi get() = employerApi

    /**
     * Read-only alias of prefHelper under the name the screen uses.
     */
    val preferences: AppPrefHelper get() = prefHelper


    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        // Every observer from every load is held, so each one is disposed here.
        disposable?.let { DisposableHelper.dispose(it) }
        pendingObservers.dispose()
    }

    fun loadJobPostDetail(uuid: String) {
        (view as PostAJobActivity).showLoading()

        val language = prefHelper.getString("language")
        // The token is the stored employer token with a "Bearer " prefix.
        val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")

        val observer = ConsumerSingleObserver(
            this::onJobPostDetailLoaded,
            this::onJobPostDetailError
        )
        // subscribeOn applies to the upstream wherever it sits in the chain, so the request runs
        // on the IO scheduler while observeOn hands the result to the main thread for the view
        // calls.
        employerApi.getJobPostDetail(language, token, uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                (viewOf(this) as PostAJobActivity).hideLoading()
            }
            .subscribe(observer)
        // Each load overwrites this field; every observer is also kept in pendingObservers.
        disposable = observer
        pendingObservers.add(observer)
    }


    fun onJobPostDetailLoaded(any: Any) {
        val response = any as JobPostDetailResponse
        // Any success value other than 1, or null data, is dropped with no message; loading is
        // still hidden by doFinally.
        if (response.success == 1) {
            val data = response.data
            if (data != null) {
                // The post is stored in the activity's shared jobPost field before the view is
                // asked to show it.
                PostAJobActivity.jobPost = data
                (view as PostAJobActivity).showJobPost(data)
            }
        }
    }

    /**
     * For HttpException errors, a message containing "verified" (any case) only hides loading and shows
     * nothing. Other HttpException messages go through parseErrorMessage. Any other Throwable shows its raw
     * message.
     */
    fun onJobPostDetailError(any: Any) {
        val error = any as Throwable
        val activity = viewOf(this) as PostAJobActivity
        if (error is HttpException) {
            // The body string is read once and reused for both the "verified" check and the
            // parsing, since a Retrofit/OkHttp error body can only be consumed once.
            val message = error.response()!!.errorBody()?.string()
            // Loading is hidden here as well as in doFinally, so the indicator is gone before any
            // message appears.
            activity.hideLoading()
            if (!message!!.contains("verified", true)) {
                activity.showMsgLoading(ActionDispatcher.parseErrorMessage(message))
                return
            }
            return
        }
        val message = error.message
        activity.hideLoading()
        activity.showMsgLoading(message)
    }

    fun fetchNationalities() {
        (view as PostAJobActivity).showLoading()

        val language = prefHelper.getString("language")

        // These inline consumers follow the same pattern as onJobPostDetailLoaded and
        // onJobPostDetailError, except that a null error body shows nothing instead of reaching
        // parseErrorMessage.
        val observer = ConsumerSingleObserver(
            { any: Any ->
                val response = any as NationalityResponse
                // bindCountries receives the list only when success is 1; any other value binds
                // nothing.
                if (response.success == 1) {
                    (viewOf(this) as PostAJobActivity).bindCountries(response.data)
                }
            },
            { any: Any ->
                val error = any as Throwable
                val activity = viewOf(this) as PostAJobActivity
                if (error is HttpException) {
                    val message: String? = error.response()!!.errorBody()?.string()
                    activity.hideLoading()
                    if (message != null && !message.contains("verified", ignoreCase = true)) {
                        activity.showMsgLoading(ActionDispatcher.parseErrorMessage(message))
                    }
                } else {
                    val message: String? = error.message
                    activity.hideLoading()
                    activity.showMsgLoading(message)
                }
            }
        )
        jobApi.getNationality(language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                (viewOf(this) as PostAJobActivity).hideLoading()
            }
            .subscribe(observer)
        disposable = observer
        pendingObservers.add(observer)
    }


    companion object {
        @JvmStatic
        fun viewOf(presenter: PostAJobPresenter): PostAJobView {
            return presenter.view as PostAJobView
        }
    }


}
