/*
 * Handles every click on the job preference screen, with the constructor's action index choosing
 * the branch. Most branches check connectivity and then either open a picker screen (CheckActivity
 * or SelectActivity) with a list key, or show a connection toast. Action 1 validates the form
 * state held by the activity and copies the chosen industry and category uuids into the activity's
 * pending lists. It then sends them through the presenter's API service, keeping the activity's
 * progress dialog up until the request ends. Because the listener reads and writes the activity's
 * fields directly, it must be built with the same screen it is attached to.
 */
package app.belrinex

import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import app.belrinex.UiHelper.Companion.isNetworkAvailable
// Click listener for the job preference screen; the action index selects the handler.
class BelriNexClickListener(
    val action: Int,
    val activity: SeekerBelriNexActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens the main screen with the "profile" argument and posts no event,
            // unlike action 2.
            0 -> activity.run {
                startActivity(MainActivity.createIntent(this, "profile"))
            }
            1 -> activity.run {
                // Save path: nothing is validated or sent while offline, and the else branch only
                // shows a toast.
                if (isNetworkAvailable(this)) {
                    var valid = true
                    // The checks form an else-if chain, so only the first failure is reported. A
                    // blank job title sets an error on that field and focuses it. An empty
                    // industry list, an empty category list, or an employment type still showing
                    // its placeholder label each show a toast instead.
                    if (binding?.jobTitleText?.text.toString().isEmpty()) {
                        binding?.jobTitleText?.error = "Enter Job Title"
                        binding?.jobTitleText?.requestFocus()
                        valid = false
                    } else if (industries.isEmpty()) {
                        Toast.makeText(this, "Please select preferred industry", Toast.LENGTH_SHORT)
                            .show()
                        valid = false
                    } else if (jobCategories.isEmpty()) {
                        Toast.makeText(
                            this,
                            "Please select preferred department/function",
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (binding?.jobTypeText?.text == getString(R.string.lbl_select_employment_type)) {
                        Toast.makeText(
                            this,
                            "Please select employment type",
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    }

                    if (valid) {
                        // Maps the checked radio button to a number by comparing its label. Text
                        // equal to the active_applying string gives 1; any other text, or no
                        // button found, gives 0. The !! on binding and preferenceGroup throws if
                        // either is null.
                        selectedIndex = if (findViewById<RadioButton>(binding!!.preferenceGroup!!.checkedRadioButtonId)?.text == getText(R.string.active_applying)) {
                            1
                        } else {
                            0
                        }

                        // Clearing before refilling means repeated taps send only the current
                        // selection rather than adding to earlier ones.
                        pendingJobCategories?.clear()
                        pendingJobCategoryIds?.clear()

                        // pendingJobCategories receives the industries' uuids and
                        // pendingJobCategoryIds the job categories' uuids; these become the
                        // industry and category arguments of the request below.
                        industries.forEach {
                            pendingJobCategories?.add(it.uuid.toString())
                        }

                        jobCategories.forEach {
                            pendingJobCategoryIds?.add(it.uuid.toString())
                        }

                        val belriNexPresenter = presenter as BelriNexPresenter
                        val jobTitle = binding?.jobTitleText?.text.toString()
                        // The !! throws here if a pending list is null, because the ?. calls above
                        // skip silently in that case.
                        val industry = pendingJobCategories!!
                        val category = pendingJobCategoryIds!!
                        val salary = binding?.salaryText?.text.toString()

                        (belriNexPresenter.view as SeekerBelriNexActivity).progressDialog?.show()
                        // Language and token come from the presenter's preferences under the keys
                        // "language" and "PREF_TOKEN"; the token is sent with a "Bearer " prefix.
                        val preferences = belriNexPresenter.preferences
                        val language = preferences.getString("language")
                        val token = preferences.getString("PREF_TOKEN")
                        // The subscription is stored in the presenter's disposable field.
                        // doFinally dismisses the dialog shown above whether the call succeeds,
                        // fails or is disposed. Results reach the presenter's response or error
                        // handler on the main thread.
                        belriNexPresenter.disposable = belriNexPresenter.apiService.addPref(
                            language,
                            "Bearer $token",
                            jobTitle,
                            industry,
                            category,
                            jobTypeId,
                            selectedIndex,
                            currencyId,
                            salary
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally {
                                (belriNexPresenter.view as SeekerBelriNexActivity).progressDialog?.dismiss()
                            }
                            .subscribe(
                                { belriNexPresenter.handleAddPrefResponse(it) },
                                { belriNexPresenter.handleAddPrefError(it) }
                            )
                    }

                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Action 2 posts a StatusEvent carrying "profile" to the default EventBus, then opens
            // the main screen with no tab argument.
            2 -> activity.run {
                EventBus.getDefault().post(StatusEvent("profile"))
                activity.startActivity(MainActivity.createIntent(activity))
            }
            // Actions 3 and 4 open the same CheckActivity list keyed "industries"; actions 5 and 6
            // likewise share the "job_categories" key.
            3 -> activity.run {
                if (isNetworkAvailable(this)) {
                    startActivity(CheckActivity.createIntent(this, "industries"))
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            4 -> activity.run {
                if (isNetworkAvailable(this)) {
                    startActivity(CheckActivity.createIntent(this, "industries"))
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            5 -> activity.run {
                if (isNetworkAvailable(this)) {
                    startActivity(CheckActivity.createIntent(this, "job_categories"))
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            6 -> activity.run {
                if (isNetworkAvailable(this)) {
                    startActivity(CheckActivity.createIntent(this, "job_categories"))
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Action 7 uses SelectActivity rather than CheckActivity, with the "currencies" key.
            7 -> activity.run {
                if (isNetworkAvailable(this)) {
                    startActivity(SelectActivity.createSelectIntent(this, "currencies"))
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> activity.run {
                // Every other action value, including negatives and anything above 7, opens the
                // employment type picker.
                if (isNetworkAvailable(this)) {
                    startActivity(
                        SelectActivity.createSelectIntent(
                            this,
                            "employment_type"
                        )
                    )
                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
