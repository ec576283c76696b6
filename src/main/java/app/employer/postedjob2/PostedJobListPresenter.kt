package app.employer.postedjob2

import app.core.StringUtils
import app.postjob.Function1Consumer
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity
import rxscheduler.SchedulerProvider
import rxdisposable.DisposableUtils
import rxobserver.Disposable
import rxio.IoScheduler

class PostedJobListPresenter(jobListView: PostedJobListView, private val spAppPrefHelper: AppPrefHelper) :
    BasePresenter<PostedJobListView?>(jobListView) {
    private var disposable: Disposable? = null
    private val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    fun loadApplicants(
        uuid: String,
        limit: Int?,
        offset: Int?,
        jobType: Int?,
        pendingUserId: String?,
        pendingType: Int?
    ) {
        (this.getView() as PostedJobListActivity).showLoading()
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
            pendingUserId,
            pendingType
        )
            .observeOn(SchedulerProvider.mainThread()).subscribeOn(IoScheduler.io)
            .doFinally(PresenterCallback(this, 4))
        // Success goes to handler branch 2 and failure to branch 3.
        val observer = Disposable(
            Function1Consumer(
                19,
                PostedJobResponseHandler(this, 2)
            ), Function1Consumer(20, PostedJobResponseHandler(this, 3))
        )
        request.subscribe(observer)
        // Only the latest subscription is kept, so onViewDestroyed disposes just that one.
        disposable = observer
    }

    public override fun onViewCreated() {
    }

    public override fun onViewDestroyed() {
        val disposable = this.disposable
        if (disposable != null) {
            DisposableUtils.dispose(disposable)
        }
    }

    companion object {
        fun getJobListView(presenter: PostedJobListPresenter): PostedJobListView {
            return presenter.getView() as PostedJobListView
        }
    }
}
