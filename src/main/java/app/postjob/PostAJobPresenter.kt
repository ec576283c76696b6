package app.postjob

import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import com.tallebex.jobspaceapplication.data.remote.response.JobPostDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.NationalityResponse
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import id.c_2
import md.b_2
import pd.a_2
import vd.e_2
import ve.n_2

/**
 * Presenter for the post-a-job screen. Every handler casts the view to PostAJobActivity, so any
 * other PostAJobView implementation fails with ClassCastException.
 */
class PostAJobPresenter(postAJobView: PostAJobView, private val prefHelper: AppPrefHelper) :
    BasePresenter<PostAJobView>(postAJobView) {

    val jobApi: JobApi = ApiFactory.getJobApi()
    val employerApi: EmployerApi = ApiFactory.getEmployerApi()

    var disposable: a_2? = null


    override fun onViewCreated() {
        /* no-op */
    }

    override fun onViewDestroyed() {
        // Only the observer from the most recent load is held, so only that one is passed to b_2.b
        // here.
        disposable?.let { b_2.b(it) }
    }

    fun loadJobPostDetail(uuid: String) {
        (view as PostAJobActivity).showLoading()

        val language = prefHelper.getString("language")
        // The employer token is used here, not the seeker token "PREF_TOKEN".
        val token = "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")

        val observer = a_2(
            this::onJobPostDetailLoaded,
            this::onJobPostDetailError
        )
        employerApi.getJobPostDetail(language, token, uuid)
            .b(c_2.a())
            .e(e_2.a)
            .a { /* no-op */ }
            .c(observer)
        // Each load overwrites this field, so an earlier observer is no longer reachable from the
        // presenter.
        disposable = observer
    }


    /**
     * jobPost changes only when success == 1 and data is non-null. Otherwise it keeps its previous
     * value. This handler never hides the loading view.
     */
    fun onJobPostDetailLoaded(any: Any) {
        val response = any as JobPostDetailResponse
        if (response.success == 1) {
            val data = response.data
            if (data != null) {
                PostAJobActivity.jobPost = data
            }
        }
    }

    /**
     * For n_2 errors, a message containing "verified" (any case) only hides loading and shows
     * nothing. Other n_2 messages go through parseErrorMessage. Any other Throwable shows its raw
     * message.
     */
    fun onJobPostDetailError(any: Any) {
        val error = any as Throwable
        val activity = viewOf(this) as PostAJobActivity
        if (error is n_2) {
            val message = error.c!!.c?.B()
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

        val observer = a_2(
            { any: Any ->
                val response = any as NationalityResponse
                if (response.success == 1) {
                    // nationalities is replaced only when success == 1. Any other value leaves the
                    // previous list in place.
                    PostAJobActivity.nationalities = response.data
                }
            },
            { any: Any ->
                val error = any as Throwable
                val activity = viewOf(this) as PostAJobActivity
                if (error is n_2) {
                    val message: String? = error.c!!.c?.B()
                    activity.hideLoading()
                    // A null message here hides loading and shows nothing.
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
            .b(c_2.a())
            .e(e_2.a)
            .a {
                (viewOf(this) as PostAJobActivity).hideLoading()
            }
            .c(observer)
        disposable = observer
    }


    companion object {
        @JvmStatic
        fun viewOf(presenter: PostAJobPresenter): PostAJobView {
            return presenter.view as PostAJobView
        }
    }


}
