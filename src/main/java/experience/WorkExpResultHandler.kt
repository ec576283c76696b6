/*
 * Reports the result of adding or updating a work experience. invoke casts the result by mode. A
 * successful add (mode 0) resets the form and shows a status dialog, an update (mode 2) only shows
 * the dialog, and errors become a toast.
 */
package experience

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import message.status.StatusDialogFragment
import retrofit2.HttpException

class WorkExpResultHandler (val presenter: WorkExpPresenter, val mode: Int)
    : (Any?) -> Unit {

    /**
     * Modes 0 and 2 expect an AddExpResponse, while mode 1 and every other value expect a
     * Throwable, so the caller must pair the mode with the matching argument type.
     */
    override fun invoke (obj: Any?) {
        when (mode) {
            0 -> onSaveSuccess(obj as AddExpResponse)
            1 -> onSaveError (obj as Throwable)

            2 -> onSaveSuccess(obj as AddExpResponse)
            else -> onSaveError (obj as Throwable)
        }
    }

    fun onSaveSuccess (result: AddExpResponse) {
        // Here the mode separates add from update: 0 is the add case, and any other mode that
        // reaches this method is the update case.
        when (mode) {
            0 -> {
                // Nothing happens unless success is exactly 1.
                if (result.success != null) {
                    if (result.success == 1) {
                        // Resets the text fields and selectors to their placeholder strings so
                        // that a new experience can be entered, then shows the dialog tagged
                        // "addExp".
                        with(presenter.view as SeekerWorkExperienceActivity) {
                            actbr.etCompanyName?.text?.clear()
                            actbr.etJobTitle?.text?.clear()
                            actbr.etSalary?.text?.clear()
                            actbr.tvStartDate?.text = getString(R.string.select_date)
                            actbr.tvEndDate?.text = getString(R.string.select_date)
                            actbr.tvJobCategory?.text = getString(R.string.lbl_select_job_category)
                            actbr.tvJobCategory?.text = getString(R.string.lbl_select_job_category)
                            actbr.tvJobRole?.text = getString(R.string.lbl_select_job_role)
                            actbr.tvJobLevel?.text = getString(R.string.lbl_select_job_level)
                            actbr.tvIndustry?.text = getString(R.string.lbl_select_industry)
                            actbr.tvCurrency?.text = getString(R.string.lbl_select_currency)
                            actbr.tvNoticePeriod?.text = getString(R.string.lbl_select_notice_period)
                            // The dialog is shown only if a fragment transaction could be started.
                            val transaction = supportFragmentManager?.beginTransaction()
                            val dialog = StatusDialogFragment
                                    .newInstance("You successfully created an experience.", "addExp")
                            if (transaction != null)
                                dialog.show(transaction, "success")
                        }
                    }
                }
            }
            else -> {
                if (result.success != null) {
                    if (result.success == 1) {
                        val transaction = (presenter.view as SeekerWorkExperienceActivity)
                                .supportFragmentManager?.beginTransaction()
                        // A successful update shows the dialog tagged "editExp" and leaves the
                        // form as it is.
                        val dialog = StatusDialogFragment
                                .newInstance("You successfully updated an experience.", "editExp")
                        if (transaction != null)
                            dialog.show(transaction, "success")
                    }
                }
            }
        }
    }

    fun onSaveError (error: Throwable) {
        var errorMessage = ""
        when (error) {
            is HttpException -> {
                // An HTTP error has its message parsed from the response's error body; any other
                // error uses its own message, and the text stays empty when that message is null.
                val paramError = error.response()!!.errorBody()?.string()
                errorMessage = ActionDispatcher.parseErrorMessage(paramError!!)
            }
            else -> if (error.message != null) errorMessage = error.message!!
        }
        // Both branches give the same activity, so the mode does not change where the toast
        // appears.
        val context = when (mode) {
            0 -> presenter.view as SeekerWorkExperienceActivity
            else -> presenter.view as SeekerWorkExperienceActivity
        }
        // "Unauthenticated" errors are not shown as a toast.
        if (errorMessage != "Unauthenticated")
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

}
