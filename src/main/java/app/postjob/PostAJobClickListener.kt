/*
 * Routes clicks on the job posting screen to one action, chosen by the which code given at
 * construction. The actions open the contact screen, validate and move through a three-step form,
 * go back a step, add custom entries, close the screen or submit the post. The listener keeps no
 * state of its own: it reads and writes fields of the shared PostAJobActivity and its binding.
 * Submission goes through the activity's presenter, which holds the service, the preferences and
 * the current disposable. Each later step's layout is shown only after the previous step
 * validates.
 */
package app.postjob
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import app.seeker.select.Function1Consumer as ConsumerFunctionAdapter
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.contact_us.ContactUsActivity
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import app.postjob.HideLoadingRunnable as PresenterAction

class PostAJobClickListener(
    val activity: PostAJobActivity,
    val which: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only codes 0 and 1 check the network, and they show a short toast when it is
        // unavailable; every other code runs without that check.
        when (which) {
            0 -> {
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(ContactUsActivity.newIntent(activity))
                else {
                    Toast.makeText(activity, "Please check your internet connection!",
                        Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    // A package balance of exactly zero stops submission with a warning dialog
                    // before any field is read, and the return skips the request entirely; any
                    // other value passes.
                    if (activity.packageBalance == 0) {
                        UiHelper.showOkDialog(UiHelper(11), activity,
                            "Warning!",
                            "You do not currently have a package balance. Kindly get in touch with your Account Manager and please  wait for a moment.",
                            WarningDialogCallback.INSTANCE)
                        return
                    }
                    var success = true
                    // A notify email is only required for notify type 2
                    if (activity.notifyType == 2) {
                        // An empty email is reported before the format check, so the pattern only
                        // ever sees non-empty text.
                        if (activity.binding().notifyEmailEditText?.text.toString().isEmpty()) {
                            activity.binding().notifyEmailEditText?.error = "Enter Notify Email"
                            activity.binding().notifyEmailEditText?.requestFocus()
                            success = false
                        } else if (!Regex(activity.emailPattern).matches(activity.binding().notifyEmailEditText?.text!!)) {
                            // Regex.matches needs the whole text to fit emailPattern, not just a
                            // part of it.
                            activity.binding().notifyEmailEditText?.error = "Enter a valid email"
                            activity.binding().notifyEmailEditText?.requestFocus()
                            success = false
                        }
                    }
                    if (success) {
                        Log.i("country_uuid", activity.countryUuid.toString())

                        // Each field is read as a string, so an empty field is sent as an empty
                        // string.
                        val presenter = activity.presenter() as PostAJobPresenter
                        // qualifications must be non-null here, or the !! throws before any
                        // request is built.
                        val qualifications = activity.qualifications!!
                        val description = activity.binding().jobDescriptionEditText?.text.toString()
                        val specification = activity.binding().jobSpecificationEditText?.text.toString()
                        val title = activity.binding().jobTitleEditText?.text.toString()
                        val minSalary = activity.binding().minSalaryEditText?.text.toString()
                        val maxSalary = activity.binding().maxSalaryEditText?.text.toString()
                        val additionalInfo = activity.binding().additionalInfoEditText?.text.toString()
                        val vacancy = activity.binding().vacancyEditText?.text.toString()
                        val notifyEmail = activity.binding().notifyEmailEditText?.text.toString()

                        (presenter.view as PostAJobActivity).showLoading()
                        Log.i("country_uuid", activity.countryUuid.toString())
                        // The language and the employer token come from the presenter's
                        // preferences, and the token is sent as a Bearer authorization value.
                        val language = presenter.preferences.getString("language")
                        val token = presenter.preferences.getString("PREF_EMPLOYER_TOKEN")

                        // An existing job post uuid means the post is updated instead of created
                        val jobPostUuid = activity.jobPostUuid
                        if (jobPostUuid != null) {
                            // subscribeOn(io) runs the call off the main thread and
                            // observeOn(mainThread) delivers the result where views can be
                            // touched. doFinally runs once the call succeeds, fails or is
                            // disposed.
                            val request = presenter.employerService.updateJobPost(
                                language, "Bearer $token", jobPostUuid, activity.currency,
                                qualifications, null, activity.experience, activity.gender,
                                activity.industry, activity.jobCategory, description,
                                activity.jobRole, specification, title, activity.jobType,
                                maxSalary, minSalary, activity.notifyType, activity.countryUuid,
                                activity.regionUuid, activity.salaryType, activity.postOption,
                                additionalInfo, activity.townshipUuid, vacancy, notifyEmail,
                                activity.selectedItems, activity.customEntries
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(PresenterAction(presenter, 9))
                            // ConsumerSingleObserver passes the response to the first consumer on
                            // success and the throwable to the second on error.
                            val observer = ConsumerSingleObserver(
                                ConsumerFunctionAdapter(21, PresenterCallback(presenter, 28)),
                                ConsumerFunctionAdapter(22, PresenterCallback(presenter, 29))
                            )
                            request.subscribe(observer)
                            // Storing the observer as the presenter's disposable replaces what was
                            // stored before and lets the presenter cancel the pending request.
                            presenter.disposable = observer
                        } else {
                            // The arguments match the update branch except for the missing post
                            // uuid, and the adapters, callbacks and doFinally action use different
                            // codes.
                            val request = presenter.employerService.createJobPost(
                                language, "Bearer $token", activity.currency,
                                qualifications, null, activity.experience, activity.gender,
                                activity.industry, activity.jobCategory, description,
                                activity.jobRole, specification, title, activity.jobType,
                                maxSalary, minSalary, activity.notifyType, activity.countryUuid,
                                activity.regionUuid, activity.salaryType, activity.postOption,
                                additionalInfo, activity.townshipUuid, vacancy, notifyEmail,
                                activity.selectedItems, activity.customEntries
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(PresenterAction(presenter, 11))
                            val observer = ConsumerSingleObserver(
                                ConsumerFunctionAdapter(25, PresenterCallback(presenter, 2)),
                                ConsumerFunctionAdapter(26, PresenterCallback(presenter, 3))
                            )
                            request.subscribe(observer)
                            presenter.disposable = observer
                        }
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!",
                        Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
            Log.e("job_cat", activity.jobCategory.toString())
            Log.e("job_role", activity.jobRole.toString())
            // The checked gender button's label is compared with the localized strings: male gives
            // 1, female gives 2 and any other label gives 3. A button in the group is expected to
            // be checked.
            val genderRadioButtonUis =
                activity.findViewById<View>(
                    activity.binding().genderRadioGroup!!.getCheckedRadioButtonId()
                ) as RadioButton
            val selectedGender = genderRadioButtonUis.text.toString()
            activity.gender = if (selectedGender == activity.getString(R.string.male)) 1 else if (selectedGender == activity.getString(
                    R.string.female
                )
            ) 2 else 3

            // success starts true and is cleared by the first failing check, so the later checks
            // and the step change are skipped.
            var success = true
            // The salary label maps the same way: nego gives 1, confidential gives 2 and anything
            // else gives 3.
            val radioButtonUis =
                activity.findViewById<View>(
                    activity.binding().salaryRadioGroup!!.getCheckedRadioButtonId()
                ) as RadioButton
            val selected = radioButtonUis.text.toString()
            activity.salaryType = if (selected == activity.getString(R.string.nego)) {
                1
            } else if (selected == activity.getString(R.string.confidential)) {
                2
            } else {
                3
            }
            // The else-if chain stops at the first empty field: title comes before vacancy, and
            // vacancy before the salary bounds. Only that field gets the error and the focus.
            if (activity.binding().jobTitleEditText?.text.toString().isEmpty()) {
                activity.binding().jobTitleEditText?.error = "Enter Job Title"
                activity.binding().jobTitleEditText?.requestFocus()
                success = false
            } else if (activity.binding().vacancyEditText?.text.toString().isEmpty()) {
                activity.binding().vacancyEditText?.error = "Enter Vacancy"
                activity.binding().vacancyEditText?.requestFocus()
                success = false
            } else if (activity.salaryType == 3) {
                if (activity.binding().minSalaryEditText?.text.toString().isEmpty()) {
                    activity.binding().minSalaryEditText?.error = "Enter Minimum Salary"
                    activity.binding().minSalaryEditText?.requestFocus()
                    success = false
                } else if (activity.binding().maxSalaryEditText?.text.toString().isEmpty()) {
                    activity.binding().maxSalaryEditText?.error = "Enter Maximum Salary"
                    activity.binding().maxSalaryEditText?.requestFocus()
                    success = false
                }
            }
            // The location checks run only after the fields pass. They compare each selected label
            // with its placeholder text, so a placeholder that is still showing counts as nothing
            // picked.
            if (success) {
                if (activity.selectedCountry == "Select Country") {
                    Toast.makeText(activity, "Select Country", Toast.LENGTH_SHORT).show()
                    success = false
                } else if (activity.selectedRegion == "Select Region") {
                    Toast.makeText(activity, "Select Region", Toast.LENGTH_SHORT).show()
                    success = false
                } else if (activity.selectedTownship == "Select Township") {
                    Toast.makeText(activity, "Select Township", Toast.LENGTH_SHORT).show()
                    success = false
                }
            }
            // Step one is valid: move on to step two
            if (success) {
                // Only stepTwoLayout stays visible, and the dark blue indicator marks step two as
                // the current one.
                activity.binding().stepOneLayout?.visibility = View.GONE
                activity.binding().stepTwoLayout?.visibility = View.VISIBLE
                activity.binding().stepThreeLayout?.visibility = View.GONE

                activity.binding().stepOneIndicator?.setBackgroundResource(R.drawable.circle_gray)
                activity.binding().stepTwoIndicator?.setBackgroundResource(R.drawable.circle_blue_dark)
                activity.binding().stepThreeIndicator?.setBackgroundResource(R.drawable.circle_gray)
            }
    }
            3 -> {
            var success = true
            // qualifications must be non-null. An empty list fails first; after that, the
            // description and then the specification each need at least 5 characters, so "abcd"
            // with 4 fails.
            if (activity.qualifications!!.isEmpty()) {
                Toast.makeText(activity, "Please select qualifications", Toast.LENGTH_SHORT).show()
                success = false
            } else if (activity.binding().jobDescriptionEditText?.text!!.length < 5) {
                activity.binding().jobDescriptionEditText?.error = "The job description must be at least 5 characters."
                activity.binding().jobDescriptionEditText?.requestFocus()
                success = false
            } else if (activity.binding().jobSpecificationEditText?.text!!.length < 5) {
                activity.binding().jobSpecificationEditText?.error =
                    "The job specification must be at least 5 characters."
                activity.binding().jobSpecificationEditText?.requestFocus()
                success = false
            }
            // Step two is valid: move on to step three
            if (success) {
                activity.binding().stepOneLayout?.visibility = View.GONE
                activity.binding().stepTwoLayout?.visibility = View.GONE
                activity.binding().stepThreeLayout?.visibility = View.VISIBLE

                activity.binding().stepOneIndicator?.setBackgroundResource(R.drawable.circle_gray)
                activity.binding().stepTwoIndicator?.setBackgroundResource(R.drawable.circle_gray)
                activity.binding().stepThreeIndicator?.setBackgroundResource(R.drawable.circle_blue_dark)
            }
    }
            4 -> {
            // Going back to step one runs no validation. Hiding the layouts with GONE leaves the
            // contents of their fields in place.
            activity.binding().stepOneLayout?.visibility = View.VISIBLE
            activity.binding().stepTwoLayout?.visibility = View.GONE
            activity.binding().stepThreeLayout?.visibility = View.GONE

            activity.binding().stepOneIndicator?.setBackgroundResource(R.drawable.circle_blue_dark)
            activity.binding().stepTwoIndicator?.setBackgroundResource(R.drawable.circle_gray)
            activity.binding().stepThreeIndicator?.setBackgroundResource(R.drawable.circle_gray)
    }
            5 -> {
            // Returns from step three to step two, with the same layout and indicator state as a
            // successful step-one check.
            activity.binding().stepOneLayout?.visibility = View.GONE
            activity.binding().stepTwoLayout?.visibility = View.VISIBLE
            activity.binding().stepThreeLayout?.visibility = View.GONE

            activity.binding().stepOneIndicator?.setBackgroundResource(R.drawable.circle_gray)
            activity.binding().stepTwoIndicator?.setBackgroundResource(R.drawable.circle_blue_dark)
            activity.binding().stepThreeIndicator?.setBackgroundResource(R.drawable.circle_gray)
    }
            6 -> {
            // Closes the screen; this code sends nothing to the presenter.
            activity.finish()
    }
            7 -> {
            // The entry text is appended as typed. Then the whole list is handed back to the
            // adapter and fully redrawn.
            activity.customEntries?.add(activity.binding().entryEditText?.text.toString())
            val entries = activity.customEntries
            activity.entriesAdapter?.setItems(entries!!)
            activity.entriesAdapter?.notifyDataSetChanged()

            // Hide the entry input once the maximum number of entries is reached
            if (entries?.size == activity.maxEntries) {
                // The test is for equality, so the input row hides exactly when the list reaches
                // maxEntries: with maxEntries 3, the third add hides it.
                activity.binding().entryIconImageView?.visibility = View.GONE
                activity.binding().entryEditText?.visibility = View.GONE
                activity.binding().entryDivider?.visibility = View.GONE
                activity.binding().addEntryButton?.visibility = View.GONE
            } else {
                // Below the limit the whole input row is shown again, add button included.
                activity.binding().entryIconImageView?.visibility = View.VISIBLE
                activity.binding().entryEditText?.visibility = View.VISIBLE
                activity.binding().entryDivider?.visibility = View.VISIBLE
                activity.binding().addEntryButton?.visibility = View.VISIBLE
            }
            // Clearing the field leaves it empty for the next entry, whichever branch ran.
            activity.binding().entryEditText?.getText()?.clear()
    }
            else -> {
            // The fallback shows the icon, the field and the divider, but leaves the add button's
            // visibility unchanged.
            activity.binding().entryIconImageView?.visibility = View.VISIBLE
            activity.binding().entryEditText?.visibility = View.VISIBLE
            activity.binding().entryDivider?.visibility = View.VISIBLE
        }
    }
}
}
