/*
 * Acts as one callback function whose behaviour caseId selects. Ids 0, 2, 4 and 6 handle the
 * success responses of the applied-jobs, dashboard, trending-topics and profile requests, while 1,
 * 3, 5 and any other id treat the value as a Throwable and show its message. Each case casts the
 * value to its request's type and reaches the DashboardFragment through DashboardPresenter.viewOf
 * to update bindings, lists and adapters. A successful dashboard response chains the profile
 * request, wiring new handlers with ids 6 and 7 and storing the observer on the presenter. A
 * success field other than 1 is ignored, except for trending topics, which logs it.
 */
package dashboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.view.View
import app.core.StringUtils
import app.seeker.companydetail.FunctionConsumer
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.remote.response.AppliedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerDashboardResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
/**
 * Handles the results and errors of the dashboard requests; [caseId] selects the request.
 */
class DashboardResultHandler<T>(
    val presenter: DashboardPresenter,
    val caseId: Int,
) : (T) -> Unit {
    /**
     * Each branch first casts value, which throws ClassCastException on a mismatched type, so a
     * handler's case id must match the callback that calls it.
     */
    override fun invoke(value: T) {
        when (caseId) {
            0 -> {
                val resp = value as AppliedJobResponse
                // Any success value other than 1, null included, leaves the screen unchanged.
                if (resp.success == 1) {
                    val fragment = DashboardPresenter.viewOf(presenter) as DashboardFragment
                    // Clearing first matters for an empty response: appliedJobs then keeps the
                    // same, now empty, object. For example, two old jobs followed by an empty data
                    // list leave the adapter with no items and the three sections hidden.
                    fragment.appliedJobs?.clear()
                    if (resp.data != null && resp.data!!.isNotEmpty()) {
                        // The fragment now holds the response's own list object, so the next
                        // clear() in this branch empties that list itself.
                        fragment.appliedJobs = resp.data as MutableList<AppliedJobDataVO>
                        fragment.binding.appliedJobsHeader?.visibility = View.VISIBLE
                        fragment.binding.appliedJobsBody?.visibility = View.VISIBLE
                        fragment.binding.appliedJobsFooter?.visibility = View.VISIBLE
                    } else {
                        fragment.binding.appliedJobsHeader?.visibility = View.GONE
                        fragment.binding.appliedJobsBody?.visibility = View.GONE
                        fragment.binding.appliedJobsFooter?.visibility = View.GONE
                    }
                    // Runs after both branches, so the adapter is refreshed whether the sections
                    // were shown or hidden.
                    fragment.topicsAdapter?.setItems(fragment.appliedJobs)
                    fragment.topicsAdapter?.notifyDataSetChanged()
                }
            }

            1 -> {
                val t = value as Throwable
                // An HttpException's text comes from parsing its error body; any other Throwable
                // shows its message, or an empty string when it has none.
                val errorMessage = if (t is HttpException) {
                    // An HttpException must carry an errorResponse with an error message, or the !!
                    // throws here instead of showing the error.
                    val errResp = t.response()!!
                    ActionDispatcher.parseErrorMessage(errResp.errorBody()?.string()!!)
                } else {
                    t.message ?: ""
                }
                (DashboardPresenter.viewOf(presenter) as DashboardFragment).showError(errorMessage)
                return
            }

            2 -> {
                val resp = value as SeekerDashboardResponse
                if (resp.success == 1) {
                    val fragment = DashboardPresenter.viewOf(presenter) as DashboardFragment
                    val data = resp.data

                    // Each count is written only when present, so a missing count keeps whatever
                    // text the view already shows.
                    if (data?.applied_jobs_cnt != null) {
                        fragment.binding.appliedJobsCount?.text = data?.applied_jobs_cnt.toString()
                    }
                    if (data?.view_cnt != null) {
                        fragment.binding.viewCount?.text = data?.view_cnt.toString()
                    }
                    if (data?.notification_cnt != null) {
                        fragment.binding.notificationCount?.text = data?.notification_cnt.toString()
                    }

                    // The profile request goes through the fragment's own presenter
                    val dashboardPresenter = fragment.presenter
                    (dashboardPresenter.view as DashboardFragment).mProgressDialog?.show()
                    // The header value is "Bearer " followed by the token stored under PREF_TOKEN.
                    val token = StringUtils.concat(
                        "Bearer ",
                        dashboardPresenter.prefHelper.getString("PREF_TOKEN")
                    )
                    // The request runs on the io scheduler and delivers its result on the main
                    // thread; doFinally runs after success, error or disposal.
                    val request = dashboardPresenter
                        .seekerApi
                        .seekerMe(token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally(HideLoadingRunnable(dashboardPresenter, 3))
                    // Ids 6 and 7 route the profile result and its error back into this class.
                    val observer = ConsumerSingleObserver(
                        FunctionConsumer(13, DashboardResultHandler<Any?>(dashboardPresenter, 6)),
                        FunctionConsumer(14, DashboardResultHandler<Any?>(dashboardPresenter, 7))
                    )
                    request.subscribe(observer)
                    // This overwrites any earlier observer, so onViewDestroyed disposes only the
                    // most recent profile request.
                    dashboardPresenter.disposable = observer
                }

            }

            // Handles the dashboard request's error in the same way as case 1.
            3 -> {
                val t = value as Throwable
                val errorMessage = if (t is HttpException) {
                    val errResp = t.response()!!
                    ActionDispatcher.parseErrorMessage(errResp.errorBody()?.string()!!)
                } else {
                    t.message ?: ""
                }
                (DashboardPresenter.viewOf(presenter) as DashboardFragment).showError(errorMessage)
                return
            }

            4 -> {
                // The nullable cast lets a null response reach the log below instead of throwing.
                val response = value as TrendingTopicsResponse?

                if (response != null) {


                    if (response.success == 1) {

                        if (response.data != null) {

                            val fragment = DashboardPresenter.viewOf(presenter) as DashboardFragment

                            val list = response.data as MutableList<TrendingTopicDataVO>

                            // If the new list is empty, trendingTopics keeps its old object, now
                            // cleared, and the emptiness check below skips setItems.
                            fragment.trendingTopics?.clear()

                            if (list.isNotEmpty()) {
                                fragment.trendingTopics = list
                            }
                            if (fragment.trendingTopics!!.isNotEmpty()) fragment.jobsAdapter?.setItems(
                                fragment.trendingTopics!!
                            )

                        }

                    } else {
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }

            // Unlike cases 1 and 3, this also logs the message, with a tag that tells HTTP errors
            // apart from all others.
            5 -> {
                val t = value as Throwable
                val tag: String
                val errorMessage: String
                if (t is HttpException) {
                    val error = t.response()!!.errorBody()?.string()
                    errorMessage = ActionDispatcher.parseErrorMessage(error!!)
                    tag = "superlog1"
                } else {
                    tag = "superlog2"
                    errorMessage = t.message ?: ""
                }
                Log.d(tag, errorMessage)
                (DashboardPresenter.viewOf(presenter) as DashboardFragment).showError(errorMessage)
                return
            }

            6 -> {
                val response = value as SeekerProfileResponse

                if (response.success == 1) {

                    Log.e("show_profile", "hello")
                    if (response.data != null) {
                        Log.e("show_profile", "1")
                        val fragment = DashboardPresenter.viewOf(presenter) as DashboardFragment
                        // The same value fills the bar and the text; for example, a progress of 40
                        // shows as "40%".
                        if (response.data!!.progress != null) {

                            fragment.binding.profileProgress.progress = response.data!!.progress!!
                            fragment.binding.profileProgressText?.text = "${(response.data!!.progress)}%"
                        }

                    }

                }
            }

            else -> {
                // Any id outside 0 to 6 lands here, which in the shown code means 7, the profile
                // request's error.
                val t = value as Throwable
                val errorMessage = if (t is HttpException) {
                    Log.e("show_profile", "2")
                    val errResp = t.response()!!
                    ActionDispatcher.parseErrorMessage(errResp.errorBody()?.string()!!)
                } else {
                    Log.e("show_profile", "3")
                    t.message ?: ""
                }
                (DashboardPresenter.viewOf(presenter) as DashboardFragment).showError(errorMessage)
            }
        }
    }
}
