package app.employer.postedjob2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.core.StringUtils
import app.postjob.Function1Consumer
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import app.employer.postedjob2.HideLoadingAction as PresenterCallback
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
class PostedJobListPresenter(jobListView: PostedJobListView, private val spAppPrefHelper: AppPrefHelper) :
    BasePresenter<PostedJobListView?>(jobListView) {
    var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /** The applicant-list request alone; the screen's other requests also go through disposable. */
    private var listDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /** The screen sends its own requests through these. */
    val prefs: AppPrefHelper get() = spAppPrefHelper
    val apiService: EmployerApi get() = employerApi
    private val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    fun loadApplicants(
        uuid: String,
        limit: Int?,
        offset: Int?,
        jobType: Int?,
        pendingUserId: String?,
        pendingType: Int?
    ) {
        (this.view as PostedJobListActivity).showLoading()
        // Language and token are read fresh on every call, so a changed token takes effect on the
        // next load.
        val language = spAppPrefHelper.getString("language")
        val token = spAppPrefHelper.getString("PREF_EMPLOYER_TOKEN")
        val request = employerApi.getApplicantForPostedJob(
            language,
            StringUtils.concat("Bearer ", token),
            uuid,
            limit,
            offset,
            jobType,
            pendingUserId.orEmpty(),
            pendingType
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally(PresenterCallback(this, 4))
        // Success goes to handler branch 2 and failure to branch 3.
        val observer = ConsumerSingleObserver(
            Function1Consumer(
                19,
                PostedJobResponseHandler(this, 2)
            ), Function1Consumer(20, PostedJobResponseHandler(this, 3))
        )
        request.subscribe(observer)
        // disposable holds the latest request of any kind; listDisposable this list request,
        // which a restarted list disposes.
        disposable = observer
        listDisposable = observer
    }

    /**
     * The next page: the applicants after the [offset] already shown, with the search text and
     * rating filter in force.
     */
    fun requestLoadMore(uuid: String, offset: Int, page: Int, jobType: Int) {
        val activity = view as PostedJobListActivity
        loadApplicants(uuid, 10, offset, jobType, activity.pendingUserId, activity.pendingType)
    }

    /** Restarts the list from its first page with the applicants matching [search]. */
    fun requestSearch(uuid: String, jobType: Int, search: String) {
        val activity = view as PostedJobListActivity
        activity.pendingUserId = search
        restartList(activity)
        loadApplicants(uuid, 10, 0, jobType, search, activity.pendingType)
    }

    /**
     * Restarts the list from its first page with the applicants rated [rating] stars;
     * DEFAULT_RATING ("All") sends no rating filter.
     */
    fun requestGetApplicantList(uuid: String, jobType: Int, page: Int, rating: Int) {
        val activity = view as PostedJobListActivity
        activity.pendingType = if (rating == PostedJobListActivity.DEFAULT_RATING) null else rating
        restartList(activity)
        loadApplicants(uuid, 10, 0, jobType, activity.pendingUserId, activity.pendingType)
    }

    /**
     * The two header buttons of the applicant list: "0" closes it (the overview reloads), any
     * other action searches again from the first page with the typed text.
     */
    fun updateJobPop(applicants: List<ApplicantForPostedJobDataVO>, jobUuid: String, action: String) {
        val activity = view as PostedJobListActivity
        PostedJobClickListener(activity, action.toInt()).onClick(activity.getBinding().root)
    }

    /** Empties the rows and gives the list its adapter back (the rating spinner takes it away). */
    private fun restartList(activity: PostedJobListActivity) {
        listDisposable?.dispose()
        activity.applicants.clear()
        activity.applicantAdapter?.setItems(activity.applicants)
        activity.getBinding().recyclerView?.adapter = activity.applicantAdapter
    }

    public override fun onViewCreated() {
    }

    public override fun onViewDestroyed() {
        val disposable = this.disposable
        if (disposable != null) {
            disposable.dispose()
        }
        listDisposable?.dispose()
    }

    companion object {
        fun getJobListView(presenter: PostedJobListPresenter): PostedJobListView {
            return presenter.view as PostedJobListView
        }
    }
}
