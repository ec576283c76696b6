/*
 * Handles the keyboard search action for three screens, choosing the owner's type from the action
 * code given at construction: 0 treats the owner as a PostedJobListFragment, 1 as a
 * PostedJobListActivity, and any other value as a JobListFragment. Each branch acts only on
 * IME_ACTION_SEARCH. It stores the typed text as the query, empties the owner's list and adapter,
 * and resets its paging position. It then asks the owner's presenter for fresh results, or shows a
 * toast when offline.
 */
package app.employer.postedjob

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import com.tallebex.jobspaceapplication.ui.employer.posted_job_list.PostedJobListActivity
import app.employer.postedjob2.PostedJobListPresenter
import app.belrinex.UiHelper
import app.jobsearch.JobListFragment

// ===================== EditorActionHandler =====================

class EditorActionHandler(
    val owner: Any?,
    val action: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Each branch casts owner unchecked, so a mismatched code and owner throw
        // ClassCastException when the action fires.
        when (action) {
            0 -> {
                // PostedJobListFragment search
                val f = owner as PostedJobListFragment
                var handled = false
                // Other action IDs leave handled false, so the TextView falls back to its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    f.searchQuery = f.searchEditText?.text.toString()
                    f.lastPageReached = false
                    f.searchQuery = f.searchEditText?.text.toString()
                    f.postedJobs?.clear()
                    f.postedJobsAdapter?.setItems(f.postedJobs)
                    f.postedJobsAdapter?.notifyDataSetChanged()
                    f.pageOffset = 0
                    f.lastPageReached = false
                    if (UiHelper.isNetworkAvailable(f.requireContext())) {
                        if (f.searchQuery != null) {
                            f.presenter.loadPostedJobs(10, f.pageOffset, f.appliedFilterId, f.searchQuery)
                        }
                    } else {
                        Toast.makeText(f.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                    handled = true
                }
                return handled
            }
            1 -> {
                // PostedJobListActivity search
                val activity = owner as PostedJobListActivity
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.pendingUserId = activity.getBinding().searchEdit?.text.toString()
                    activity.isActive = false
                    activity.applicants?.clear()
                    // The applicant reload always requests offset 0, matching the currentPage just
                    // reset here.
                    activity.currentPage = 0
                    activity.isActive = false
                    activity.applicantAdapter?.setItems(activity.applicants)
                    activity.applicantAdapter?.notifyDataSetChanged()
                    if (UiHelper.isNetworkAvailable(activity)) {
                        if (activity.pendingUserId != null) {
                            // The activity's presenter must be a PostedJobListPresenter here, and
                            // jobUuid must be non-null or the !! throws.
                            val presenter = activity.presenter as PostedJobListPresenter
                            presenter.loadApplicants(
                                activity.jobUuid!!, 10, 0,
                                activity.jobType, activity.pendingUserId, activity.pendingType
                            )
                        }
                    } else {
                        Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                    handled = true
                }
                return handled
            }
            else -> {
                // JobListFragment search
                val fragment = owner as JobListFragment
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment.keyword = fragment.binding.etSearch.text.toString()
                    fragment.isEndOfList = false
                    fragment.jobs?.clear()
                    // This list pages from 1, while the posted-job fragment restarts at offset 0.
                    fragment.page = 1
                    fragment.adapter?.setItems(fragment.jobs)
                    fragment.adapter?.notifyDataSetChanged()
                    if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                        val kw = fragment.keyword
                        if (kw != null) {
                            Toast.makeText(fragment.requireContext(), "search click", Toast.LENGTH_SHORT).show()
                            val presenter = fragment.presenter
                            // A null job type is sent to the presenter as 0.
                            presenter.searchJobs(kw, fragment.industry, fragment.category, fragment.location, fragment.sortBy, fragment.page, fragment.type ?: 0)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
