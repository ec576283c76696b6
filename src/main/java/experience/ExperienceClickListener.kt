/*
 * Handles taps on the seeker's work-experience screen. Each listener is built with an action code,
 * and onClick branches on it. Most branches only start another screen or open a month-year picker.
 * The save branch validates the form, copies it into an ExperienceDataVO, and calls
 * WorkExpPresenter's API directly, either updating the entry being edited by its uuid or adding a
 * new one. Results go to WorkExpResultHandler instances, HideLoadingTask runs when the request
 * ends, and the observer is stored in the presenter's disposable.
 */
package experience
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.seeker.companydetail.FunctionConsumer
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.AddExpRequest
import com.tallebex.jobspaceapplication.data.remote.request.UpdateExpRequest
import com.tallebex.jobspaceapplication.data.vo.ExperienceDataVO
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import java.util.Calendar
import java.util.Locale
import app.belrinex.UiHelper as ActivityUtils
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import experience.WorkExpResultHandler as ResultHandler

/**
 * The action code picks the behaviour: 0 opens the profile tab and 1 validates and saves. 2 and 3
 * open the text editor for the description and the reference, and 4 opens education. 5 to 10 open
 * selection lists, while 11 and every other value take the current month and year to x3.d_2.

 */
class ExperienceClickListener(val activity: SeekerWorkExperienceActivity, val action: Int) :
    View.OnClickListener {
    /**
     * The branch depends only on the action given at construction, never on which view was tapped.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Starts MainActivity through its createIntent helper with the "profile" argument.
                // This activity is not finished here.
                val resultTrigger = MainActivity.createIntent(activity, "profile")
                activity.startActivity(resultTrigger)
            }
            1 -> {
                // The form is read through the activity's view binding. Its views are reached with
                // ?. so that each read tolerates a view the binding does not hold.
                val binding = activity.binding


                // When offline, no field is checked and only the poor-connection toast appears.
                if (UiHelper.isNetworkAvailable(activity)) {
                    // Checks run in screen order and stop at the first failure, so a tap shows at
                    // most one message.
                    if (binding.etJobTitle?.text.toString().isEmpty()) {
                        // Text fields get an inline error and focus, so the user lands on the
                        // first empty box.
                        binding.etJobTitle?.setError("Enter Job Title")
                        binding.etJobTitle?.requestFocus()
                    } else if (binding.etCompany?.text.toString().isEmpty()) {
                        binding.etCompany?.setError("Enter Company")
                        binding.etCompany?.requestFocus()
                    } else if (binding.tvJobCategory?.text ==
                        activity.getString(R.string.lbl_select_job_category)
                    ) {
                        // A selection still showing its placeholder label counts as unset, and any
                        // other text counts as chosen. Unlike the text fields, selections report a
                        // problem only through a toast.
                        Toast.makeText(activity, "Please select Job Category", Toast.LENGTH_SHORT)
                            .show()
                    } else if (binding.tvJobLevel?.text ==
                        activity.getString(R.string.lbl_select_job_level)
                    ) {
                        Toast.makeText(activity, "Please select Job Level", Toast.LENGTH_SHORT)
                            .show()
                    } else if (binding.tvIndustry?.text ==
                        activity.getString(R.string.lbl_select_industry)
                    ) {
                        Toast.makeText(activity, "Please select Industry", Toast.LENGTH_SHORT)
                            .show()
                    } else if (binding.tvStartDate?.text ==
                        activity.getString(R.string.select_date)
                    ) {
                        Toast.makeText(activity, "Please select Start Date", Toast.LENGTH_SHORT)
                            .show()
                    } else if (activity.isCurrent == false && binding.tvEndDate?.text.toString()
                            .equals(activity.getString(R.string.select_date))
                    ) {
                        // The end date is required only when isCurrent is exactly false. With true
                        // or null the check is skipped. For example, isCurrent null with the
                        // placeholder still showing passes, and end_date is sent as null below.
                        Toast.makeText(activity, "Please select End Date", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Each save builds a fresh VO from the form's text and from values the
                        // activity holds from its pickers and editors.
                        val experienceDataVO = ExperienceDataVO()
                        experienceDataVO.company_name = binding.etCompany?.text.toString()
                        experienceDataVO.currency_id = activity.currencyUuid
                        experienceDataVO.description = activity.description
                        experienceDataVO.job_title = binding.etJobTitle?.text.toString()
                        // The placeholder maps to a null end date rather than being sent as text.
                        if (binding.tvEndDate?.text.toString()
                                .equals(activity.getString(R.string.select_date))
                        ) {
                            experienceDataVO.end_date = null
                        } else {
                            experienceDataVO.end_date = binding.tvEndDate?.text.toString()
                        }
                        experienceDataVO.hide_salary = activity.hideSalary
                        experienceDataVO.industry_id = activity.industryUuid
                        // The VO keeps isCurrent and hideSalary as Booleans. Only the update
                        // request below turns them into 1 or 0, while the add request sends the VO
                        // itself.
                        experienceDataVO.is_present = activity.isCurrent
                        experienceDataVO.job_category_id = activity.jobCategoryUuid
                        experienceDataVO.job_role_id = activity.jobRoleUuid
                        experienceDataVO.notice_period = activity.noticePeriodUuid
                        experienceDataVO.position_id = activity.jobLevelUuid
                        experienceDataVO.reference = activity.reference
                        // Salary is sent as the field's raw text and may be empty, since no check
                        // above covers it.
                        experienceDataVO.salary = binding.etSalary?.text.toString()
                        // The start date is sent exactly as the label shows it, in whatever form
                        // the picker listener wrote there.
                        experienceDataVO.start_date = binding.tvStartDate?.text.toString()
                        // The entry replaces the list's contents before branching, so the add
                        // request sends only this submit's entry.
                        activity.experienceList.clear()
                        activity.experienceList.add(experienceDataVO)
                        // A non-null experienceData means an existing entry is being edited, so it
                        // is updated by its uuid. Otherwise the whole list is posted as new.
                        if (activity.experienceData != null) {
                            // The activity's presenter must be a WorkExpPresenter or this cast
                            // throws. The new VO gets no uuid, so the edited entry's uuid is
                            // passed to updateExperience as its own argument.
                            val presenter = activity.presenter as WorkExpPresenter
                            // Throws if the edited entry has no uuid, before the progress dialog
                            // is shown.
                            val uuid = activity.experienceData?.uuid!!
                            (presenter.view as SeekerWorkExperienceActivity).progressDialog?.show()
                            // Both save paths read the PREF_TOKEN key and prefix it with "Bearer
                            // ".
                            val language = presenter.prefHelper.getString("language")
                            val token = presenter.prefHelper.getString("PREF_TOKEN")
                            // Update results go to ResultHandler kinds 2 and 3, while the add path
                            // below uses 0 and 1.
                            val observer = ConsumerSingleObserver(
                                FunctionConsumer(
                                    19,
                                    ResultHandler(presenter, 2)
                                ),
                                FunctionConsumer(
                                    20,
                                    ResultHandler(presenter, 3)
                                )
                            )
                            // Flags become 1 for true and 0 for false or null. For example,
                            // is_present true sends 1 and a null hide_salary sends 0.
                            presenter.jobApi.updateExperience(
                                language,
                                "Bearer " + token,
                                uuid,
                                UpdateExpRequest(
                                    experienceDataVO.job_title,
                                    experienceDataVO.company_name,
                                    experienceDataVO.notice_period,
                                    experienceDataVO.job_category_id,
                                    experienceDataVO.job_role_id,
                                    experienceDataVO.position_id,
                                    experienceDataVO.industry_id,
                                    experienceDataVO.start_date,
                                    experienceDataVO.end_date,
                                    if (experienceDataVO.is_present == true) 1 else 0,
                                    experienceDataVO.currency_id,
                                    experienceDataVO.salary,
                                    if (experienceDataVO.hide_salary == true) 1 else 0,
                                    experienceDataVO.description,
                                    experienceDataVO.reference


                                )
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingTask(presenter, 0))
                                .subscribe(observer)
                            // Replaces any request the presenter was holding.
                            presenter.disposable = observer
                        } else {
                            // This path reads no uuid. It shows the dialog and then posts
                            // experienceList, which holds only this entry after the clear above.
                            val presenter = activity.presenter as WorkExpPresenter
                            (presenter.view as SeekerWorkExperienceActivity).progressDialog?.show()
                            val language = presenter.prefHelper.getString("language")
                            val token = presenter.prefHelper.getString("PREF_TOKEN")
                            val observer = ConsumerSingleObserver(
                                FunctionConsumer(
                                    21,
                                    ResultHandler(presenter, 0)
                                ),
                                FunctionConsumer(22, ResultHandler(presenter, 1))
                            )
                            // Threading matches the update: the request runs on io, results arrive
                            // on the main thread, and HideLoadingTask mode 1 runs on success,
                            // error or dispose.
                            presenter.jobApi.addExperience(
                                language,
                                "Bearer " + token,
                                AddExpRequest(
                                    activity.experienceList
                                )
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingTask(presenter, 1))
                                .subscribe(observer)
                            presenter.disposable = observer
                        }
                    }

                } else {
                    // Offline, the save branch uses the shared poor-connection toast, while the
                    // selection branches below build their own message.
                    ActivityUtils.showPoorConnectionToast(activity)
                }
            }
            2 -> {
                // The editor receives the text held so far under the "job_desc" key, so it opens
                // already filled in.
                val data = activity.description
                val jobTextEditorIntent = ActivityUtils.createTextEditorIntent(activity, "job_desc", data)
                activity.startActivity(jobTextEditorIntent)
            }
            3 -> {
                // The same as the description branch, but it passes the stored reference under the
                // "reference" key.
                val data = activity.reference
                val jobTextEditorIntent = ActivityUtils.createTextEditorIntent(activity, "reference", data)
                activity.startActivity(jobTextEditorIntent)
            }
            4 -> {
                // Education opens with no network check, as do the profile and editor branches.
                val resultTrigger = SeekerEducationActivity.createIntent(activity)
                activity.startActivity(resultTrigger)
            }
            5 -> {
                // Each selection list opens only when online. Otherwise a toast is shown and
                // nothing starts.
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(SelectActivity.newIntent(activity, "job_categories"))
                else
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            6 -> {
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(SelectActivity.newIntent(activity, "notice_period"))
                else
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            7 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    val intent = Intent(activity, SelectActivity::class.java)
                    intent.putExtra("status", "job_roles")
                    // Job roles depend on the chosen category, so this intent is built by hand to
                    // carry the category id alongside the status.
                    intent.putExtra("job_category_uuid", activity.jobCategoryUuid.toString())
                    activity.startActivity(intent)
                } else
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            8 -> {
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(SelectActivity.newIntent(activity, "job_level"))
                else {
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            9 -> {
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(SelectActivity.newIntent(activity, "industries"))
                else
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            10 -> {
                if (UiHelper.isNetworkAvailable(activity))
                    activity.startActivity(SelectActivity.newIntent(activity, "currencies"))
                else
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            // The picker branches also run with no network check.
            11 -> {
                // This changes the default locale for the whole process, not just this screen, and
                // it stays in effect afterwards.
                Locale.setDefault(Locale.US)
                // getInstance runs after the locale change, so the calendar uses the US locale.
                // The YEAR and MONTH values read from it do not depend on the locale.
                val c: Calendar = Calendar.getInstance()
                val year: Int = c.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so March gives 2. The call below receives that
                // month first, then the year.
                val month: Int = c.get(Calendar.MONTH)
                MonthYearPickerDialogFragment.getInstance(month, year).run {
                    // The dialog is shown with a null tag on the activity's fragment manager, and
                    // its date listener is attached right after.
                    show(this@ExperienceClickListener.activity.supportFragmentManager, null)
                    // Only the WorkExpDateListener mode differs from the branch below: 1 here, 0
                    // there.
                    setOnDateSetListener(WorkExpDateListener(this@ExperienceClickListener.activity, 1))
                }
            }
            else -> {
                // Any action outside 0 to 11 also lands here.
                Locale.setDefault(Locale.US)
                val c: Calendar = Calendar.getInstance()
                val year: Int = c.get(Calendar.YEAR)
                val month: Int = c.get(Calendar.MONTH)
                MonthYearPickerDialogFragment.getInstance(month, year).run {
                    show(this@ExperienceClickListener.activity.supportFragmentManager, null)
                    // Mode 0 sends the picked date to WorkExpDateListener's other path, while
                    // branch 11 uses mode 1.
                    setOnDateSetListener(WorkExpDateListener(this@ExperienceClickListener.activity, 0))
                }
            }
        }
    }
}
