/*
 * Turns the outcome of an education request into feedback on SeekerEducationActivity, using the
 * index set by EducationClickListener: 0 and 2 take a success response for add and update, 1 and
 * any other value take an error. A success with success equal to 1 shows a status dialog, and for
 * an add it first resets the form fields to their placeholders; any other success value shows
 * nothing. Errors become a toast unless the message is "Unauthenticated".
 */
package seeker.education
import retrofit2.HttpException

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity
import message.status.StatusDialogFragment

class EducationResultHandler(val presenter: EducationPresenter, val index : Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                // invoke casts its argument by index, so the index must match what the caller
                // passes: an AddExpResponse for 0 and 2, a Throwable for every other value.
                handleSuccess(p1 as AddExpResponse)
            }
            1 -> {
                handleError(p1 as Throwable)
            }
            2 -> {
                handleSuccess(p1 as AddExpResponse)
            }
            else -> {
                handleError(p1 as Throwable)
            }
        }

    }

    fun handleSuccess(response: AddExpResponse) {

        // Only index 0 takes the first branch; index 2 falls to else and shows the update message
        // without touching the form.
        when(index) {
            0 -> {
                if (response.success != null) {
                    // A null success, or any value other than 1, leaves the screen as it is and
                    // shows no dialog.
                    if (response.success == 1) {
                        (presenter.view as SeekerEducationActivity).binding.etSchoolName?.text?.clear()
                        (presenter.view as SeekerEducationActivity).binding.tvGraduationDate?.text = (presenter.view as SeekerEducationActivity).getString(R.string.select_date)
                        (presenter.view as SeekerEducationActivity).binding.tvQualification?.text = (presenter.view as SeekerEducationActivity).getString(R.string.lbl_select_qualification)
                        (presenter.view as SeekerEducationActivity).binding.tvLocation?.text = (presenter.view as SeekerEducationActivity).getString(R.string.lbl_select_location)
                        (presenter.view as SeekerEducationActivity).binding.tvFieldOfStudy?.text = (presenter.view as SeekerEducationActivity).getString(R.string.lbl_select_field_of_studies)
                        // The labels above are reset to the same placeholder strings the
                        // validation compares against, so the next submit needs new selections.
                        val ft = (presenter.view as SeekerEducationActivity).supportFragmentManager?.beginTransaction()
                        val dialog = StatusDialogFragment.newStatusDialog("You successfully created an education.",  "addEdu")
                        if (ft != null) {
                            dialog.show(ft, "success")
                        }
                    }
                }
            }
            else -> {
                if (response.success != null) {
                    if (response.success == 1) {
                        val ft = (presenter.view as SeekerEducationActivity).supportFragmentManager?.beginTransaction()
                        val dialog = StatusDialogFragment.newStatusDialog("You successfully updated an education.",  "editEdu")

                        if (ft != null) {
                            dialog.show(ft, "success")
                        }
                    }
                }
            }
        }

    }

    fun handleError(e: Throwable) {
        var mesg = ""
        // Both branches run the same steps; index 1 marks an add error and every other value
        // reaches else.
        when(index) {
            1 -> {
                // For HttpException errors the message is parsed from the body text by
                // ActionDispatcher.parseErrorMessage. Any other throwable uses its own message, or
                // an empty string when it has none.
                if (e is HttpException) {
                    val body = e.response()!!.errorBody()
                    var bodyText: String? = null

                    if (body != null) {
                        // ResponseBody.string() consumes the body, so it is read once and kept in
                        // bodyText.
                        bodyText = body.string()
                    }

                    mesg = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    mesg = e.message ?: ""
                }
                val activity = presenter.view as SeekerEducationActivity
                // An "Unauthenticated" message produces no toast; any other message is shown, even
                // an empty one.
                if (mesg != "Unauthenticated") {
                    Toast.makeText(activity, mesg, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (e is HttpException) {
                    val body = e.response()!!.errorBody()
                    var bodyText: String? = null

                    if (body != null) {
                        bodyText = body.string()
                    }

                    mesg = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    mesg = e.message ?: ""
                }
                val activity = presenter.view as SeekerEducationActivity
                if (mesg != "Unauthenticated") {
                    Toast.makeText(activity, mesg, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

}
