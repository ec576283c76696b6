/*
 * Turns the results of the applicant screen's network calls into updates on its fragment, with one
 * instance per result kind acting as a plain one-argument function. Each call casts its argument
 * to the type its kind expects. It then reaches the fragment through ApplicantListPresenter.viewOf
 * and casts it to ApplicantListFragment, so the presenter's view must still be attached and be
 * that fragment. Resume results go on to onResumePath, which chooses between downloading and
 * viewing by the same kind.
 */
package app.applicant

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.data.remote.response.EmpApplicantListResponse
import com.tallebex.jobspaceapplication.data.remote.response.GetResumePathResponse
import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO
import com.tallebex.jobspaceapplication.data.vo.GetResumePathDataVO
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
import java.io.IOException

// kind 0 handles the applicant list, 2 downloads a resume, 4 opens a resume viewer, all others report errors
class ApplicantCallback(private val presenter: ApplicantListPresenter, private val kind: Int) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the kind fails its cast with a ClassCastException before
     * anything on screen changes.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as EmpApplicantListResponse
                // Nothing happens unless success is exactly 1 and data is non-null, so a failed
                // flag or missing data leaves the list as it was.
                if (response.getSuccess() != null && response.getSuccess() == 1 && response.getData() != null) {
                    if (response.getData()!!.isNotEmpty()) {
                        val listView = ApplicantListPresenter.viewOf(presenter)
                        // The fragment's list is replaced by this page's list rather than added
                        // to: 10 rows on screen followed by a page of 4 leaves the fragment
                        // holding those 4.
                        val applicantList = response.getData() as MutableList<ApplicantDataVO>
                        val fragment = listView as ApplicantListFragment
                        fragment.applicantList = applicantList
                        fragment.adapter?.setItems(applicantList)
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.binding.loadMore?.visibility = View.GONE
                    } else {
                        // An empty page sets isSearchPending and hides the loading row; for
                        // example, a later page returning an empty list while 10 rows show keeps
                        // those 10.
                        val view: ApplicantListView = ApplicantListPresenter.viewOf(presenter)
                        (view as ApplicantListFragment).isSearchPending = true
                        // Only an empty list is passed to setItems; a non-empty list keeps its
                        // rows and is just redrawn.
                        if (view.applicantList.isEmpty()) {
                            view.adapter?.setItems(view.applicantList)
                            view.binding.loadMore?.visibility = View.GONE
                        } else {
                            view.binding.loadMore?.visibility = View.GONE
                            view.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            1 -> {
                val throwable = value as Throwable
                // For an HttpException, the message is parsed from the response's error body. This requires
                // the response, its error body and its text to be non-null, or a NullPointerException is
                // thrown.
                val message = if (throwable is HttpException) {
                    val body = throwable.response()!!.errorBody()
                    ActionDispatcher.parseErrorMessage(body?.string()!!)
                } else {
                    // An error with no message is shown as an empty string.
                    throwable.message ?: ""
                }
                (ApplicantListPresenter.viewOf(presenter) as ApplicantListFragment).showError(message)
            }
            2 -> onResumePath(value as GetResumePathResponse)
            // Kind 3 and any unlisted number handle errors exactly as kind 1 does.
            3 -> {
                val throwable = value as Throwable
                val message = if (throwable is HttpException) {
                    val body = throwable.response()!!.errorBody()
                    ActionDispatcher.parseErrorMessage(body?.string()!!)
                } else {
                    throwable.message ?: ""
                }
                (ApplicantListPresenter.viewOf(presenter) as ApplicantListFragment).showError(message)
            }
            4 -> onResumePath(value as GetResumePathResponse)
            else -> {
                val throwable = value as Throwable
                val message = if (throwable is HttpException) {
                    val body = throwable.response()!!.errorBody()
                    ActionDispatcher.parseErrorMessage(body?.string()!!)
                } else {
                    throwable.message ?: ""
                }
                (ApplicantListPresenter.viewOf(presenter) as ApplicantListFragment).showError(message)
            }
        }
    }

    /**
     * invoke calls this only for kinds 2 and 4; kind 2 downloads and every other kind takes the
     * viewer branch. Both branches need success equal to 1 and non-null data, otherwise nothing
     * happens.
     */
    fun onResumePath(it: GetResumePathResponse) {
        when (kind) {
            2 -> {
                if (it.getSuccess() != null && it.getSuccess() == 1 && it.getData() != null) {
                    val view = ApplicantListPresenter.viewOf(presenter)
                    val data = it.getData()
                    val fragment = view as ApplicantListFragment
                    try {
                        val systemService = fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE)
                        fragment.downloadManager = systemService as DownloadManager
                        // fileName is set before the path check, so a null path stores the text
                        // null and nothing is queued.
                        fragment.fileName = data?.getPath().toString()
                        if (data?.getPath() != null) {
                            // With path cv.pdf the request URL is the urlForshowWebView base
                            // followed by /storage/resumes/cv.pdf, and the file is saved under the
                            // same name in the public Downloads folder.
                            val uri = Uri.parse(NativeStore().urlForshowWebView() + "/storage/resumes/" + data?.getPath())
                            val request = DownloadManager.Request(uri)
                            request.setTitle(data?.getPath())
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS.toString(), fragment.fileName)
                            // enqueue only queues the transfer; the DownloadManager downloads
                            // afterwards and posts its own notification on completion, so the
                            // toast appears as soon as the request is queued.
                            fragment.downloadManager!!.enqueue(request)
                            Toast.makeText(fragment.requireContext(), "Successfully downloaded!", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: IOException) {
                        // Only an IOException lands here and is just printed; other exceptions
                        // from the service lookup or the request propagate to the caller.
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                if (it.getSuccess() != null && it.getSuccess() == 1 && it.getData() != null) {
                    val view = ApplicantListPresenter.viewOf(presenter)
                    val fragment = view as ApplicantListFragment
                    // A null file type shows nothing; only the exact text pdf opens the PDF
                    // viewer, so PDF in capitals or docx go to the document viewer.
                    if (it.getData()!!.getFile_type() != null) {
                        // The viewer URL is the urlForResume base, a slash and the path, without
                        // the /storage/resumes/ segment the download URL uses.
                        val file = (NativeStore().urlForResume() + "/" + it.getData()!!.getPath())
                        val intent: Intent = if (it.getData()!!.getFile_type() == "pdf") {
                            ViewPdfActivity.newIntent(fragment.requireContext(), file)
                        } else {
                            ViewDocActivity.newIntent(fragment.requireContext(), file)
                        }
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}

// The responses are Kotlin classes; these are the Java-style reads this callback makes of them.
private fun EmpApplicantListResponse.getSuccess() = success
private fun EmpApplicantListResponse.getData() = data
private fun GetResumePathResponse.getSuccess() = success
private fun GetResumePathResponse.getData() = data
private fun GetResumePathDataVO.getPath() = path
private fun GetResumePathDataVO.getFile_type() = file_type
