/*
 * Routes clicks on the education screen to an action chosen by the index each listener was built
 * with: indices 0 to 5 open other screens, with 3 to 5 first checking the network, 6 opens a
 * month/year picker, and any other index validates the form and submits it. Submitting builds an
 * AddEducationDataVO from the activity's bound views and stored uuids, then sends an update when
 * the activity holds an education to edit and an add otherwise, through the presenter's jobApi.
 * Each request shows the loading dialog first and hides it in a HideLoadingAction once the Single
 * ends. Its result or error goes to an EducationResultHandler, whose index picks the success
 * message or error branch. The observer is kept in presenter.disposable so the presenter can
 * dispose it when the view is destroyed.
 */
package seeker.education
import com.tallebex.jobspaceapplication.base.loadingDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.AddEduRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateEduRequest
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.data.vo.AddEducationDataVO
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import java.util.Calendar
import java.util.Locale

/**
 * The behaviour is picked from index at click time; the clicked view v is never read, so the same
 * listener class serves every button on the screen.
 */
class EducationClickListener(val activity: SeekerEducationActivity, val index : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> {
                activity.startActivity(MainActivity.createIntent(activity, "profile"))
            }
            1 -> {
                activity.startActivity(SeekerBelriNexActivity.createIntent(activity))
            }
            2 -> {
                // Passes the current activity.additionalInfo so the editor opens with the text
                // held so far; the "edu_additional" string is passed as it stands.
                activity.startActivity(UiHelper.createTextEditorIntent(activity, "edu_additional", activity.additionalInfo))
            }
            3 -> {
                // Indices 3, 4 and 5 follow one pattern and differ only in the type string given
                // to SelectActivity: the list opens only when a network is reported, otherwise a
                // toast is shown and nothing opens.
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SelectActivity.createSelectIntent(activity, "qualification"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SelectActivity.createSelectIntent(activity, "field_of_study"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SelectActivity.createSelectIntent(activity, "nationality"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                // Locale.setDefault changes the default for the whole process, so every later
                // locale-dependent formatting in the app uses US, not only this picker.
                Locale.setDefault(Locale.US)
                val calender = Calendar.getInstance()
                val year = calender[Calendar.YEAR]
                // The picker starts at the current month and year; Calendar.MONTH is zero-based,
                // so in March it passes 2.
                val dialog = MonthYearPickerDialogFragment.getInstance(calender[Calendar.MONTH], year)
                dialog.show(activity.supportFragmentManager, null)
                // The chosen date is handled by EducationDateSetListener with this activity; the
                // listener is set after show() is called.
                dialog.setOnDateSetListener(EducationDateSetListener(activity))
            }
            else -> {
                // The fallback index validates and submits the form, but only when a network is
                // available; otherwise a poor-connection toast is shown and nothing is sent.
                if(UiHelper.isNetworkAvailable(activity)) {
                    // The checks run in order and stop at the first failure, so one message is
                    // shown per click: school name, then qualification, field of study, location
                    // and graduation date. A selection counts as missing while its label still
                    // shows the placeholder string resource.
                    var isValid = true
                    // An empty school name is reported with an inline error and focus on the field
                    // rather than a toast.
                    if (activity.binding.etSchoolName?.text.toString().isEmpty()) {
                        activity.binding.etSchoolName?.error = "Enter Name"
                        activity.binding.etSchoolName?.requestFocus()
                        isValid = false
                    } else if (activity.binding.tvQualification?.text == activity.getString(R.string.lbl_select_qualification)) {
                        Toast.makeText(activity, "Please select qualification", Toast.LENGTH_SHORT).show()
                        isValid = false
                    } else if (activity.binding.tvFieldOfStudy?.text == activity.getString(R.string.lbl_select_field_of_studies)) {
                        Toast.makeText(activity, "Please select field of study", Toast.LENGTH_SHORT).show()
                        isValid = false
                    } else if (activity.binding.tvLocation?.text == activity.getString(R.string.lbl_select_location)) {
                        Toast.makeText(activity, "Please select location", Toast.LENGTH_SHORT).show()
                        isValid = false
                    } else if (activity.binding.tvGraduationDate?.text == activity.getString(R.string.select_date)) {
                        Toast.makeText(activity, "Please select date of graduation", Toast.LENGTH_SHORT).show()
                        isValid = false
                    }
                    if (isValid) {
                        // call add/edit edu
                        val addEduDO = AddEducationDataVO()
                        addEduDO.school_name = activity.binding.etSchoolName?.text.toString()
                        addEduDO.additional_info = activity.additionalInfo

                        if (activity.binding.tvGraduationDate?.text.toString() == activity.getString(R.string.select_date)) {
                            addEduDO.graduation_date = null
                        } else {
                            // The date is sent as the label text shown on screen, in whatever form
                            // the date listener wrote into it.
                            addEduDO.graduation_date = activity.binding.tvGraduationDate?.text.toString()
                        }
                        // The three ids are read from the activity at submit time and copied as
                        // they stand.
                        addEduDO.qualification_id = activity.qualificationUuid
                        addEduDO.academic_field_id = activity.academicFieldUuid
                        addEduDO.region_id = activity.countryUuid

                        // The entry replaces the contents of activity.items before choosing add or
                        // update, so the list holds only this submit's entry.
                        activity.items.clear()
                        activity.items.add(addEduDO)

                        // A non-null activity.education marks edit mode, and its uuid names the
                        // record to update; otherwise a new entry is added.
                        if (activity.education != null) {
                            val presenter = activity.presenter as EducationPresenter
                            val uuid = activity.education?.uuid!!
                            (presenter.view as SeekerEducationActivity).loadingDialog?.show()
                            // Language and token are read from preferences on each submit, and the
                            // token is sent as "Bearer " followed by its value.
                            val language = presenter.prefHelper.getString("language")
                            val token = presenter.prefHelper.getString("PREF_TOKEN")
                            // The update request carries the fields one by one, while the add
                            // request wraps the whole items list.
                            val request = UpdateEduRequest(addEduDO.school_name,
                                addEduDO.qualification_id, addEduDO.academic_field_id, addEduDO.region_id,
                                addEduDO.graduation_date, addEduDO.additional_info)
                            // subscribeOn runs the call on the io scheduler and observeOn delivers
                            // results on the main thread, so the handlers can touch views;
                            // doFinally runs once after success, error or disposal and hides the
                            // loading dialog.
                            val single = presenter.jobApi.updateEducation(language, "Bearer $token", uuid, request)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingAction(presenter, 1))
                            // Indices 2 and 3 send the response to the update success branch and
                            // the error to the non-add error branch of EducationResultHandler.
                            val observer = ConsumerSingleObserver(
                                { response: AddExpResponse -> EducationResultHandler(presenter, 2).invoke(response) },
                                { error: Throwable -> EducationResultHandler(presenter, 3).invoke(error) })
                            single.subscribe(observer)
                            // Assigning the observer replaces any earlier one without disposing
                            // it, so onViewDestroyed disposes only the latest request.
                            presenter.disposable = observer
                        } else {
                            val presenter = activity.presenter as EducationPresenter
                            (presenter.view as SeekerEducationActivity).loadingDialog?.show()

                            val language = presenter.prefHelper.getString("language")
                            val token = presenter.prefHelper.getString("PREF_TOKEN")
                            // The add request carries the entry in activity.items from this
                            // submit.
                            val request = AddEduRequest(activity.items)
                            val single = presenter.jobApi.addEducation(language, "Bearer $token", request)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingAction(presenter, 0))
                            // Indices 0 and 1 select the add branches; index 0 also resets the
                            // form after a successful add.
                            val observer = ConsumerSingleObserver(
                                { response: AddExpResponse -> EducationResultHandler(presenter, 0).invoke(response) },
                                { error: Throwable -> EducationResultHandler(presenter, 1).invoke(error) })
                            single.subscribe(observer)
                            presenter.disposable = observer
                        }

                    }
                }
                else{
                    UiHelper.showPoorConnectionToast(activity)
                }
            }
        }
    }
}
