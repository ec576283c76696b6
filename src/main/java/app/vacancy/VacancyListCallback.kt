/*
 * Receives the vacancy list request result for VacancyListPresenter and casts its view to
 * VacancyListActivity to reach the list and the adapter. A response with success equal to 1 and
 * non-null data clears the held list and, if the new data has items, installs it and refreshes the
 * adapter. Other responses are only logged. An error becomes text from an HttpException's body or
 * from the throwable's message and is shown as a toast, unless the text is Unauthenticated.
 */
package app.vacancy

import android.util.Log
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.EmployerVacancyListResponse
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.tallebex.jobspaceapplication.ui.employer.vacancy.VacancyListActivity
import retrofit2.HttpException

/**
 * Callback for the vacancy list request.
 * Mode 0 receives the response, any other mode receives the error.
 */
class VacancyListCallback(
    val presenter: VacancyListPresenter,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> { // success
                val response = it as EmployerVacancyListResponse?
                if (response != null) {
                    val success = response.success
                    // A success value of 0, null or anything else only logs and leaves the list as
                    // it was.
                    if (success != null && success == 1) {
                        val data = response.data
                        if (data != null) {
                            val view = presenter.view as VacancyListActivity
                            val vacancyList = view.vacancies
                            if (vacancyList != null) {
                                // Clearing comes before the emptiness check, so an empty data list
                                // empties the held list without calling setItems or
                                // notifyDataSetChanged.
                                vacancyList.clear()
                            }
                            // If data is non-empty, update list and refresh
                            if (data.isNotEmpty()) {
                                // The screen now holds the response's own list object, so a later
                                // clear acts on it.
                                view.vacancies = data as MutableList<VacancyDataVO>
                                view.adapter?.setItems(view.vacancies!!)
                                view.adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        Log.d("success_log", "Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            else -> { // error
                // Any nonzero mode treats the argument as a Throwable; another type throws
                // ClassCastException.
                val error = it as Throwable
                val message = when (error) {
                    is HttpException -> {
                        // The error body can only be read once
                        val parsed = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                        Log.d("superlog1", parsed)
                        parsed
                    }
                    else -> {
                        Log.d("superlog2", error.message ?: "")
                        error.message ?: ""
                    }
                }
                // Only the exact text Unauthenticated is suppressed; any other message, even an
                // empty one, is shown as a toast.
                if (message != "Unauthenticated") {
                    Toast.makeText(presenter.view as VacancyListActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
