/*
 * Turns one outcome of the company-jobs request into screen updates. Index 0 treats the value as a
 * CompanyJobResponse and any other index treats it as a Throwable, so two instances act as the
 * success and error consumers of one observer. On success with a non-empty list, the list is
 * stored on the activity, appended to its adapter and the loading view is hidden. With an empty
 * list, the adapter and loader are updated from the jobs the activity already holds. Errors hide
 * the loader and show a toast unless the text is "Unauthenticated".
 */
package app.companyjobs

import android.view.View
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.CompanyJobResponse
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import retrofit2.HttpException

/**
 * index is fixed per instance, and the when below picks the branch from it; CompanyJobsPresenter
 * builds one instance with 0 and one with 1.
 */
class CompanyJobsCallback(private val presenter: CompanyJobsPresenter, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                val response: CompanyJobResponse = value as CompanyJobResponse
                // Only a success value of exactly 1 goes further; null or any other value leaves
                // the screen untouched, including the loading view the presenter made visible.
                if (response.success != null) {
                    val success = response.success
                    if (success != null && success == 1) {
                        if (response.data!!.isNotEmpty()) {
                            val view = presenter.view as CompanyJobsListActivity
                            val list = response.data!! as MutableList<JobDataVO>
                            view.jobs = list
                            val adapter = view.adapter
                            if (adapter != null) {
                                adapter.addItems(list)
                            }
                            val adapter2 = view.adapter
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged()
                            }

                            view.binding.loadingView?.visibility = View.GONE
                        } else {
                            val view = presenter.view as CompanyJobsListActivity
                            view.loading = true
                            // When no jobs are held yet, the adapter is given the activity's empty
                            // jobs list.
                            if (view.jobs.isEmpty()) {
                                val adapter = view.adapter
                                if (adapter != null) {
                                    adapter.setItems(view.jobs)
                                }
                                view.binding.loadingView?.visibility = View.GONE
                            } else {
                                view.binding.loadingView?.visibility = View.GONE
                                val adapter = view.adapter
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val e = value as Throwable
                val errorMessage: String =
                    if (e is HttpException) {
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    } else {
                        e.message ?: ""
                    }
                val view = presenter.view as CompanyJobsListActivity
                view.binding.loadingView?.visibility = View.GONE
                // An "Unauthenticated" message gets no toast, but the loader has already been
                // hidden; the 0 passed as duration is Toast.LENGTH_SHORT.
                if (errorMessage != "Unauthenticated") {
                    Toast.makeText(view, errorMessage, 0).show()
                }
            }
        }
    }
}
