/*
 * Validates and submits the job alert form, and also toggles the drawer or opens settings. State
 * is shared through the fragment: the submit path writes the radio choices into firstId and
 * secondId, reads the ids that SpinnerSelectionListener stores, and hands the request to the
 * fragment's presenter. Checks run in order: radio values first, then connectivity, then the
 * fields one by one. When all checks pass, the presence of jobAlertUuid picks an update or a
 * create call. The RxJava subscription is kept in presenter.disposable.
 */
package app.jobalert
import app.belrinex.UiHelper

import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import app.common.ConsumerAction
import app.seeker.select.Function1Consumer as CallbackConsumer
import app.jobalert.HideLoadingTask as JobAlertAction
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.JobAlertRequest
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Click listener for the job alert screen.
 * Mode 0 toggles the drawer, mode 1 opens the settings screen,
 * any other mode validates the form and creates or updates the job alert.
 */
class JobAlertClickListener(
    val fragment: SettingsFragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so each button needs its own listener instance built with the
     * mode it should trigger.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // drawer close/open
                // Requires drawerLayout to be set; each !! throws if it is null.
                if (fragment.drawerLayout!!.isOpen()) fragment.drawerLayout!!.close()
                else fragment.drawerLayout!!.open()
            }
            1 -> { // navigate to settings
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                fragment.startActivity(SeekerSettingActivity.newIntent(fragment.requireContext()))
            }
            else -> { // save / submit
                // Derive the values from the text of the checked radio buttons
                val selectedFreqId  = fragment.binding.frequencyGroup!!.checkedRadioButtonId
                // The checked id from the group is resolved against the fragment's root view to
                // read the button's label.
                val freqRadio = fragment.view?.findViewById<View>(selectedFreqId) as RadioButton
                // Matching is on the visible label against the localized string, so a button
                // showing the weekly text gives 1 and any other label gives 2.
                fragment.firstId = if (freqRadio?.text.toString() ==
                    fragment.getString(R.string.weekly)) 1 else 2

                val selectedAlertId = fragment.binding.notificationGroup!!.checkedRadioButtonId
                val alertRadio = fragment.view?.findViewById<View>(selectedAlertId) as RadioButton
                // Same label rule: the yes text gives 1, anything else gives 2.
                fragment.secondId = if (alertRadio?.text.toString() ==
                    fragment.getString(R.string.yes)) 1 else 2

                // The radio values above are stored even when offline, though no request is sent.
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    // Validate keyword
                    var isValid = true
                    // The else-if chain reports only the first failure, so if keyword and name are
                    // both empty, only the keyword field gets the error and the focus.
                    if (fragment.binding.keywordsEditText?.text.toString().isEmpty()) {
                        isValid = false
                        fragment.binding.keywordsEditText?.error = "Enter Keyword"
                        fragment.binding.keywordsEditText?.requestFocus()
                    }
                    // Validate job alert name
                    else if (fragment.binding.jobAlertNameEditText?.text.toString().isEmpty()) {
                        isValid = false
                        fragment.binding.jobAlertNameEditText?.error = "Enter Job Alert Name"
                        fragment.binding.jobAlertNameEditText?.requestFocus()
                    }
                    // Validate region selection
                    else if (fragment.regionTitle == "Select Region") {
                        isValid = false
                        Toast.makeText(fragment.requireContext(), "Select Region", Toast.LENGTH_SHORT).show()
                    }
                    // Validate township selection
                    else if (fragment.townshipTitle == "Select Township") {
                        isValid = false
                        Toast.makeText(fragment.requireContext(), "Select Township", Toast.LENGTH_SHORT).show()
                    }

                    if (isValid) {
                        // An existing alert uuid means the alert is updated, otherwise a new one is created
                        if (fragment.jobAlertUuid != null) {
                            val presenter = fragment.presenter
                            val uuid = fragment.jobAlertUuid!!
                            // These !! reads assume the spinners and radio groups have already
                            // filled the fields; a null throws before loading is shown or any
                            // request is made.
                            val frequency = fragment.firstId!!
                            val jobAlertName = fragment.binding.jobAlertNameEditText?.text.toString()
                            val notification = fragment.secondId!!
                            val regionId = fragment.regionId!!
                            val townshipId = fragment.townshipId!!
                            val keywords = fragment.binding.keywordsEditText?.text.toString()
                            val experienceLengthId = fragment.experienceLengthId!!
                            val email = fragment.binding.emailEditText?.text.toString()
                            // Loading is shown before subscribing, and the doFinally action below
                            // runs after success, error or disposal.
                            presenter.view.showLoading()
                            val request = JobAlertRequest(
                                frequency, jobAlertName, notification, regionId,
                                townshipId, keywords, experienceLengthId, email
                            )
                            Log.d("check_email", email)
                            val prefHelper = presenter.prefHelper
                            val language = prefHelper.getString("language")
                            // The stored token is sent in the Bearer authorization form, and the
                            // stored language goes along with it.
                            val token = "Bearer " + prefHelper.getString("PREF_TOKEN")
                            // subscribeOn places the network call on the io scheduler wherever it
                            // appears in the chain, and observeOn delivers the results on the main
                            // thread.
                            presenter.disposable = presenter.seekerApi.updateJobAlert(language, token, uuid, request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(JobAlertAction(presenter, 5))
                                .subscribe(
                                    CallbackConsumer(3, JobAlertCallback(presenter, 10)),
                                    CallbackConsumer(4, JobAlertCallback(presenter, 11))
                                )
                        } else {
                            // Builds the same request as the update branch; only the endpoint,
                            // which takes no uuid, and the callback arguments differ.
                            val presenter = fragment.presenter
                            val frequency = fragment.firstId!!
                            val jobAlertName = fragment.binding.jobAlertNameEditText?.text.toString()
                            val notification = fragment.secondId!!
                            val regionId = fragment.regionId!!
                            val townshipId = fragment.townshipId!!
                            val keywords = fragment.binding.keywordsEditText?.text.toString()
                            val experienceLengthId = fragment.experienceLengthId!!
                            val email = fragment.binding.emailEditText?.text.toString()
                            presenter.view.showLoading()
                            val request = JobAlertRequest(
                                frequency, jobAlertName, notification, regionId,
                                townshipId, keywords, experienceLengthId, email
                            )
                            Log.d("check_email", email)
                            val prefHelper = presenter.prefHelper
                            val language = prefHelper.getString("language")
                            val token = "Bearer " + prefHelper.getString("PREF_TOKEN")
                            presenter.disposable = presenter.seekerApi.createJobAlert(language, token, request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(JobAlertAction(presenter, 3))
                                .subscribe(
                                    ConsumerAction(29, JobAlertCallback(presenter, 0)),
                                    CallbackConsumer(0, JobAlertCallback(presenter, 1))
                                )
                        }
                    }
                } else {
                    // Shown instead of any validation, so field errors appear only when a network
                    // is available.
                    Toast.makeText(fragment.requireContext(),
                        "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
