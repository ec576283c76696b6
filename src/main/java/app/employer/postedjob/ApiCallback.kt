/*
 * Delivers the results of EmployerPostedJobPresenter's network calls to the posted-job list
 * fragment, with `kind` choosing which call and which outcome is handled. The pairs are 0/1 for
 * the employer's abilities, 2/3 for a status change, 4/5 for a page of posted jobs and 6/7 for the
 * per-status job counts. The presenter wraps each instance in Function1Consumer and
 * ConsumerSingleObserver, so invoke runs on the main thread once a request finishes. Success kinds
 * cast the argument to their response type and update the fields and adapters of
 * PostedJobListFragment. Error kinds pass the Throwable to handleError, which turns it into a
 * message for showError.
 */
package app.employer.postedjob

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
import com.tallebex.jobspaceapplication.data.remote.response.AbilityResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerPostedJobListResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostedJobCountResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.EmployerJobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO
import retrofit2.HttpException

// Even kinds handle a response, odd kinds an error.
class ApiCallback(
    val presenter: EmployerPostedJobPresenter,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The argument must have the type its kind expects, and postedJobListView must be a
     * PostedJobListFragment, or a cast throws ClassCastException; an unknown kind does nothing.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val response = arg as AbilityResponse
                // Only success == 1 with data present counts; any other response is dropped
                // without a message, as in kinds 2, 4 and 6.
                if (response.success != null && response.success == 1 && response.data != null) {
                    val abilityData = response.data!!
                    val view = presenter.postedJobListView as PostedJobListFragment
                    if (abilityData.job_post != null && abilityData.job_post!!.count != null) {
                        // When job_post or its count is null, packageBalance keeps its previous
                        // value.
                        view.packageBalance = abilityData.job_post!!.count!!
                    }
                }
            }
            1 -> {
                handleError(arg as Throwable)
            }
            2 -> {
                val response = arg as StandardResponse
                // A successful status change reloads the counts and restarts the list at the first
                // page. Because results arrive on the main thread after this handler returns,
                // clearing jobCountItems below still happens before the count response appends to
                // it, so the chips are rebuilt rather than duplicated.
                if (response.success != null && response.success == 1) {
                    val view = presenter.postedJobListView as PostedJobListFragment
                    Toast.makeText(view.requireContext(), "Successfully status updated.", Toast.LENGTH_SHORT).show()
                    view.presenter.loadPostedJobCount()
                    view.postedJobs.clear()
                    if (view.postedJobsAdapter != null) {
                        // Handing the adapter the now-empty list blanks the screen until the first
                        // page arrives.
                        view.postedJobsAdapter!!.setItems(view.postedJobs)
                    }
                    if (view.postedJobsAdapter != null) {
                        view.postedJobsAdapter!!.notifyDataSetChanged()
                    }
                    view.pageOffset = 0
                    view.lastPageReached = false
                    view.jobCountItems.clear()
                    // Requests pages of 10 from offset 0, keeping the current filter and search
                    // text.
                    view.presenter.loadPostedJobs(10, view.pageOffset, view.appliedFilterId, view.searchQuery)
                }
            }
            3 -> {
                handleError(arg as Throwable)
            }
            4 -> {
                val response = arg as EmployerPostedJobListResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    if (response.data!!.isNotEmpty()) {
                        val listVo = response.data as MutableList<EmployerPostedJobDataVO>
                        val view = presenter.postedJobListView as PostedJobListFragment
                        if (view.emptyLayout != null) {
                            // 8 is View.GONE.
                            view.emptyLayout!!.setVisibility(8)
                        }
                        // postedJobs then holds only this page, while addItems appends it to the
                        // rows the adapter already shows.
                        view.postedJobs = listVo
                        if (view.postedJobsAdapter != null) {
                            view.postedJobsAdapter!!.addItems(listVo)
                        }
                        if (view.postedJobsAdapter != null) {
                            view.postedJobsAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        val view = presenter.postedJobListView as PostedJobListFragment
                        // An empty page sets lastPageReached. The empty layout shows only when
                        // postedJobs is also empty.
                        view.lastPageReached = true
                        // An empty page after earlier results only marks the end of paging and
                        // leaves the list visible.
                        if (view.postedJobs.isNotEmpty()) {
                            if (view.emptyLayout != null) {
                                view.emptyLayout!!.setVisibility(8)
                            }
                            if (view.postedJobsAdapter != null) {
                                view.postedJobsAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            if (view.postedJobsAdapter != null) {
                                view.postedJobsAdapter!!.setItems(view.postedJobs)
                            }
                            if (view.emptyLayout != null) {
                                // 0 is View.VISIBLE.
                                view.emptyLayout!!.setVisibility(0)
                            }
                        }
                    }
                }
            }
            5 -> {
                handleError(arg as Throwable)
            }
            6 -> {
                val response = arg as PostedJobCountResponse
                if (response.success != null && response.success == 1 && response.data != null) {
                    val jobCount = response.data
                    val view = presenter.postedJobListView as PostedJobListFragment
                    Log.d("postedJobCount", jobCount?.all.toString())
                    // Chips are appended in place to the fragment's jobCountItems, in the order
                    // All, Active, Draft, Awaiting Approval, Offline, and a status whose count is
                    // null gets no chip. For example, all = 12, public = 5 and draft = null gives
                    // All(12), selected, and Active(5), then the pending and offline checks.
                    val items = view.jobCountItems
                    if (jobCount?.all != null) {
                        items.add(EmployerJobCountDataVO().apply {
                            id = null
                            name = "All"
                            count = jobCount?.all
                            status = true
                        })
                    }
                    if (jobCount?.public != null) {
                        items.add(EmployerJobCountDataVO().apply {
                            id = 1
                            name = "Active"
                            count = jobCount?.public
                            status = false
                        })
                    }
                    if (jobCount?.draft != null) {
                        items.add(EmployerJobCountDataVO().apply {
                            id = 2
                            name = "Draft"
                            count = jobCount?.draft
                            status = false
                        })
                    }
                    if (jobCount?.pending != null) {
                        items.add(EmployerJobCountDataVO().apply {
                            id = 3
                            name = "Awaiting Approval"
                            count = jobCount?.pending
                            status = false
                        })
                    }
                    if (jobCount?.offline != null) {
                        items.add(EmployerJobCountDataVO().apply {
                            id = 4
                            name = "Offline"
                            count = jobCount?.offline
                            status = false
                        })
                    }
                    // Restores the chip the user picked. With selectedCountId 2, Draft is selected
                    // and All is cleared. If no chip has that id, for instance because its count
                    // was null, All is still cleared and no chip ends up selected.
                    if (view.selectedCountId != null) {
                        val selected = items.firstOrNull { it.id == view.selectedCountId }
                        selected?.status = true
                        val allItem = items.firstOrNull { it.id == null }
                        allItem?.status = false
                    }
                    if (view.jobCountAdapter != null) {
                        view.jobCountAdapter!!.setItems(items)
                    }
                    if (view.jobCountAdapter != null) {
                        view.jobCountAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            7 -> {
                handleError(arg as Throwable)
            }
        }
    }

    /**
     * Builds the text shown by showError. An HttpException yields the message parsed from its
     * error body, and any other error yields its own message.
     */
    fun handleError(error: Throwable) {
        // The message stays empty only when a non-HttpException error has a null message.
        var message = ""
        when (kind) {
            1 -> {
                // For HttpException errors the message is parsed from the response's error body. Other errors
                // use their own message.
                if (error is HttpException) {
                    val body = error.response()!!.errorBody()
                    val errorBody = body?.string()
                    Log.e("proficiencyList", "one")
                    message = parseErrorMessage(errorBody!!)
                } else {
                    message = error.message ?: ""
                    Log.e("profiencyList", "two")
                }
                (presenter.postedJobListView as PostedJobListFragment).showError(message)
            }
            // Kinds 3 and 5 also log whether the message came from the HttpException path ("one") or not
            // ("two").
            3, 5 -> {
                var source = "one"
                if (error is HttpException) {
                    val body = error.response()!!.errorBody()
                    message = parseErrorMessage(body!!.string())
                } else {
                    source = "two"
                    message = error.message ?: ""
                }
                Log.e("js", source)
                Log.e("js", message)
                (presenter.postedJobListView as PostedJobListFragment).showError(message)
            }
            else -> {
                // In practice this branch handles kind 7, the failed count request, and logs
                // nothing.
                if (error is HttpException) {
                    val body = error.response()!!.errorBody()
                    message = parseErrorMessage(body!!.string())
                } else {
                    message = error.message ?: ""
                }
                (presenter.postedJobListView as PostedJobListFragment).showError(message)
            }
        }
    }
}
