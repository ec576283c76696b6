/*
 * Turns the results of the posted-job screen's requests into updates on PostedJobListActivity,
 * using one handler type whose branch number picks the behaviour. Even branches handle a
 * successful response of a kind the branch fixes: update results, the applicant page, the job's
 * header details, or a résumé path. Odd branches, and any branch not listed, report a Throwable
 * through handleError. Each handler reaches the activity through the presenter's current view, so
 * a handler does its work only while the presenter holds a PostedJobListActivity.
 */
package app.employer.postedjob2

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.data.remote.response.ApplicantForPostedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmpPostedJobDetailResponse
import com.tallebex.jobspaceapplication.data.remote.response.GetResumePathResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity
import app.seeker.job_detail.ActionDispatcher
import app.core.StringUtils
import zentador.share.AppNavigator
import zentador.share.AppNavigator as APIurl
import retrofit2.HttpException
/**
 * A plain function object, so it can be wrapped as an RxJava consumer; the presenter passes branch
 * 2 for the applicant page and 3 for its error.
 */
class PostedJobResponseHandler(
    private val presenter: PostedJobListPresenter,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast in each branch must match the value the request emits: a branch given the wrong
        // type fails with a ClassCastException.
        when (branch) {
            0 -> this.handleUpdateResponse(value as StandardResponse)
            1 -> this.handleError(value as Throwable)
            2 -> {
                val response: ApplicantForPostedJobResponse = value as ApplicantForPostedJobResponse
                // A response with success other than 1, or with no data, leaves the list and its
                // progress view as they were.
                if (response.success == 1 && response.data != null) {
                    if (!response.data!!.isEmpty()) {
                        val activity: PostedJobListActivity =
                            PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
                        // The activity's list is replaced by this page alone, while the adapter
                        // appends it, so the adapter holds every page loaded so far.
                        activity.applicants = response.data as MutableList<ApplicantForPostedJobDataVO>
                        activity.applicantAdapter?.addItems(activity.applicants)
                        activity.applicantAdapter?.notifyDataSetChanged()
                        activity.getBinding().progressView?.setVisibility(View.GONE)
                        // The page has arrived, so scrolling may ask for the next one.
                        activity.isActive = false
                    } else {
                        val activity: PostedJobListActivity =
                            PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
                        // An empty page means no more applicants, so scrolling stops asking for
                        // further pages.
                        activity.isActive = true
                        // No rows at all: the adapter is handed the empty list so the screen shows
                        // nothing; otherwise the rows already loaded stay.
                        if (activity.applicants.isEmpty()) {
                            activity.applicantAdapter?.setItems(activity.applicants)
                            activity.getBinding().progressView?.setVisibility(View.GONE)
                        } else {
                            activity.getBinding().progressView?.setVisibility(View.GONE)
                            activity.applicantAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            3 -> this.handleError(value as Throwable)
            4 -> {
                val response: EmpPostedJobDetailResponse =
                    value as EmpPostedJobDetailResponse
                if (response.success == 1) {
                    val data = response.data
                    val activity: PostedJobListActivity =
                        PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
                    // Each header field is written only when the server sent it, so a missing
                    // field keeps whatever text the view already had.
                    if (data?.job_title != null) {
                        activity.getBinding().jobTitleText?.text = data?.job_title
                        // Underline the job title
                        activity.getBinding().jobTitleText?.paintFlags =
                            activity.getBinding().jobTitleText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
                    }
                    if (data?.view_count != null) {
                        activity.getBinding().viewCountText?.text = data?.view_count.toString()
                    }
                    if (data?.analysis?.applied != null) {
                        activity.getBinding().appliedCountText?.text = data?.analysis?.applied.toString()
                    }
                    if (data?.posted_date != null) {
                        var postedDate = StringUtils.concat("", data?.posted_date)
                        // The time, when present, follows the date in parentheses: a date "D" and
                        // time "T" show as "D (T)".
                        if (data?.time != null) {
                            postedDate = postedDate + " (" + data.time + ")"
                        }
                        activity.getBinding().postedDateText?.text = postedDate
                    }
                    if (data?.expired_date != null) {
                        activity.getBinding().expiredDateText?.text = data?.expired_date
                    }
                }
            }

            5 -> this.handleError(value as Throwable)
            6 -> {
                val response: GetResumePathResponse = value as GetResumePathResponse
                if (response.success == 1 && response.data != null) {
                    val data = response.data
                    val intent: Intent
                    val context: PostedJobListActivity =
                        PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
                    // Without a file type no viewer is opened.
                    if (data?.file_type != null) {
                        val urlResume: String? = NativeStore().urlForResume()

                        // The file address is the résumé base URL, a slash, then the server's
                        // path.
                        val fil = StringUtils.concatThree(urlResume, "/", data?.path)

                        // Only "pdf" opens the PDF viewer; every other type goes to the document
                        // viewer.
                        if (data?.file_type == "pdf") {
                            intent = AppNavigator.pdfViewerIntent(context, fil)
                        } else {
                            intent = APIurl.docViewerIntent(context, fil)
                        }
                        context.startActivity(intent)
                    }
                }
            }

            7 -> this.handleError(value as Throwable)
            // Branch 8 shares the update handler with branch 0 but takes its else case, which
            // changes nothing on screen.
            8 -> this.handleUpdateResponse(value as StandardResponse)
            else -> this.handleError(value as Throwable)
        }
    }

    /**
     * Chooses its action from the same branch field as invoke, so only branches 0 and 8 ever get
     * here.
     */
    private fun handleUpdateResponse(response: StandardResponse) {
        when (branch) {
            0 -> if (response.success == 1) {
                val activity: PostedJobListActivity =
                    PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
                Toast.makeText(activity, "Successfully Updated", Toast.LENGTH_SHORT).show()
                // The typed search text becomes the filter for the reload, keeping the list
                // consistent with the input box.
                activity.pendingUserId = activity.getBinding().inputEditText?.getText().toString()
                activity.isActive = false
                activity.applicants?.clear()
                // Rows, page counter and adapter are reset before the reload so the first page of
                // 10 (offset 0) is not appended to the old rows; jobUuid must be set by then.
                activity.currentPage = 0
                activity.isActive = false
                activity.applicantAdapter?.setItems(activity.applicants)
                activity.applicantAdapter?.notifyDataSetChanged()
                (activity.presenter as PostedJobListPresenter)
                    .loadApplicants(
                        activity.jobUuid!!,
                        10,
                        0,
                        activity.jobType,
                        activity.pendingUserId,
                        activity.pendingType
                    )
            }

            else -> if (response.success == 1) {
                // Success only resolves the view; nothing else is done
                PostedJobListPresenter.Companion.getJobListView(this.presenter)
            }
        }
    }

    /**
     * An error with no usable text is still reported, as an empty message.
     */
    private fun handleError(e: Throwable) {
        var errorMessage = ""
        // HTTP failures carry the server's message in the error body, which is parsed rather than
        // shown raw.
        if (e is HttpException) {
            val exception: HttpException = e
            errorMessage = ActionDispatcher.parseErrorMessage(
                exception.response()!!.errorBody()?.string()!!
            )
        } else {
            // Other failures show the exception's own message when it has one.
            val message = e.message
            if (message != null) {
                errorMessage = message
            }
        }
        val activity: PostedJobListActivity =
            PostedJobListPresenter.Companion.getJobListView(this.presenter) as PostedJobListActivity
        activity.showError(errorMessage)
    }
}
