/*
 * Turns the results and errors of the job alert screen's requests into updates of
 * JobAlertFragment, with the integer caseId choosing how the argument is cast and handled. Save
 * confirmations show a toast. Region, experience-length and township lists fill the fragment's
 * spinner data. Loading the regions also starts the request for the saved alert, which fills the
 * form fields. Saved uuids are kept in stringX, stringZ and stringA on the fragment, so a spinner
 * entry is selected whether its list or the saved alert arrives first.
 */
package app.jobalert
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.widget.ArrayAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.JobAlertResponse
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import ib.ConsumerAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException

/**
 * Each instance serves one caseId, fixed when it is built; an observer pairs one callback for
 * success with one for error, so the case number alone decides whether p is a response or a
 * Throwable.
 */
class JobAlertCallback(
    val presenter: JobAlertPresenter,
    val caseId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The argument is cast unchecked to the type the case expects, so a case number that does not
     * match what the observer delivers fails with a ClassCastException.
     */
    override fun invoke(p: Any?) {

        when (caseId) {
            0 -> onJobAlertSaved(p as StandardResponse)
            1 -> onError(p as Throwable)
            2 -> onListLoaded(p as SkillResponse)
            3 -> onError(p as Throwable)
            4 -> {
                val jobAlert = p as JobAlertResponse

                // 1. response fail / no data check
                if (jobAlert.success != null && jobAlert.success == 1 && jobAlert.data != null) {

                    (presenter.view as JobAlertFragment).apply {

                        // Each field is copied only when non-null, so a partial response leaves
                        // the form's current values as they are.
                        val jobAlertData = jobAlert.data!!

                        if (jobAlertData.uuid != null)
                            uuid = jobAlertData.uuid

                        if (jobAlertData.keywords != null)
                            binding.keywordsInput?.setText(jobAlertData.keywords)

                        if (jobAlertData.job_alert_name != null)
                            binding.alertNameInput?.setText(jobAlertData.job_alert_name)

                        if (jobAlertData.email != null)
                            binding.emailInput?.setText(jobAlertData.email)

                        // 1. alert type
                        if (jobAlertData.alert_type != null)
                            // A value of 1 checks the first alert-type button; any other value,
                            // such as 0 or 2, checks the second.
                            when (jobAlertData.alert_type) {
                                1 -> {
                                    binding.alertTypeFirstButton?.isChecked = true
                                }
                                else -> {
                                    binding.alertTypeSecondButton?.isChecked = true
                                }
                            }

                        // 1. alert subscription
                        if (jobAlertData.alert_subscription != null)
                            // Same rule as the alert type: 1 checks the first button and any other
                            // non-null value the second.
                            when (jobAlertData.alert_subscription) {
                                1 -> {
                                    binding.subscriptionFirstButton?.isChecked = true
                                }
                                else -> {
                                    binding.subscriptionSecondButton?.isChecked = true
                                }
                            }

                        // Only the uuid is stored here; the township spinner is selected from it
                        // in case 8, when the township list arrives.
                        if (jobAlertData.township != null && jobAlertData.township?.uuid != null)
                            stringZ = jobAlertData.township!!.uuid

                        if (jobAlertData.region != null && jobAlertData.region?.uuid != null) {
                            stringX = jobAlertData.region!!.uuid
                            if (stringX != null) {
                                // categoryItems holds the "Select Region" placeholder at index 0
                                // followed by the regions, so i is already the spinner position:
                                // with regions A, B, C and a saved uuid of B, i is 2.
                                for (i in 0 until categoryItems!!.size) {
                                    //set the spinner to the selecting object
                                    if ((categoryItems!![i] as RegionDataVO).uuid!! == stringX) {
                                        Log.e("reg_state", "got ok")
                                        binding.regionSpinner?.setSelection(i)
                                    }
                                }
                            }
                        }


                        if (jobAlertData.experience_length != null && jobAlertData.experience_length?.uuid != null) {
                            // stringA stays set after this loop, so case 2 can still select it if
                            // the experience lengths arrive later.
                            stringA = jobAlertData.experience_length!!.uuid
                            if (stringA != null) {
                                // A null stringList throws here; an empty one (case 2 not yet
                                // answered) leaves the selection to case 2.
                                for (i in 0 until stringList!!.size) {
                                    //set the spinner to the selecting object
                                    if ((stringList!![i] as StandardDataVO).uuid!! == stringA) {
                                        Log.e("reg_state", "got ok")
                                        binding.experienceLengthSpinner?.setSelection(i)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> onError(p as Throwable)
            6 -> {
                val regions = p as RegionResponse

                // 1. response fail / no data check
                if (regions.success != null && regions.success == 1 && regions.data != null) {
                    // With at least one region, the list is rebuilt and the saved alert is
                    // requested; an empty region list only gets the placeholder, and no alert
                    // request is made.
                    if (regions.data!!.isNotEmpty()) (presenter.view as JobAlertFragment).apply {
                        val cityList = regions.data as MutableList<RegionDataVO>
                        if (cityList.isNotEmpty()) {
                            // Clearing first keeps a repeated load from duplicating entries; the
                            // placeholder is inserted into the response list itself before that
                            // list is copied.
                            categoryItems?.clear()

                            val therapyModel = RegionDataVO()
                            therapyModel.id = 0
                            therapyModel.uuid = "FS"
                            therapyModel.title = "Select Region"

                            cityList.add(0, therapyModel)

                            categoryItems?.addAll(cityList)
                        } else {
                            categoryItems?.addAll(cityList)
                        }

                        // request the saved job alert once the regions are known
                        val alertPresenter = this.presenter
                        alertPresenter.view.showLoading()
                        val token = alertPresenter.prefHelper.getString("PREF_TOKEN")
                        val lang = alertPresenter.prefHelper.getString("language")
                        val authorization = "Bearer $token"
                        // The request runs on the io scheduler and answers on the main thread, to
                        // case 4 on success and case 5 on error; it starts only after
                        // categoryItems is filled, so case 4 can find the saved region there.
                        val request = alertPresenter.seekerApi.getJobAlert(lang, authorization)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(HideLoadingTask(alertPresenter, 2))
                        val observer = ConsumerSingleObserver(
                            ConsumerAction(27, JobAlertCallback(alertPresenter, 4)),
                            ConsumerAction(28, JobAlertCallback(alertPresenter, 5))
                        )
                        request.subscribe(observer)
                        // This replaces whatever observer was stored before, for example a pending
                        // township request, as the one onViewDestroyed disposes.
                        alertPresenter.subscription = observer

                        if (cityList.isNotEmpty()) {

                            // The alert result is posted through the main-thread scheduler after
                            // this callback returns, so the spinner is set up before case 4
                            // selects in it.
                            setupCategorySpinner()

                        }
                    } else {
                        (presenter.view as JobAlertFragment).apply {
                            categoryItems?.clear()

                            val therapyModel = RegionDataVO()
                            therapyModel.id = 0
                            therapyModel.uuid = "FS"
                            therapyModel.title = "Select Region"

                            // Without regions the spinner shows only the placeholder entry.
                            categoryItems!!.add(0, therapyModel)
                            setupCategorySpinner()
                        }
                    }
                }
            }

            7 -> onError(p as Throwable)
            8 -> onListLoaded(p as SkillResponse)
            9 -> onError(p as Throwable)
            10 -> onJobAlertSaved(p as StandardResponse)
            else -> onError(p as Throwable)
        }
    }

    private fun onJobAlertSaved(jobAlertStandardResponse: StandardResponse) {
        // 1. response fail / no data check
        if (jobAlertStandardResponse.success != null && jobAlertStandardResponse.success == 1) {

            // caseId 0 reports a creation, and case 10 reports an update; a response whose success
            // is not 1 shows nothing.
            val message = when (caseId) {
                0 -> "Successful to create the job alert."
                else -> "Successful to update the job alert."
            }
            Log.d("job_alert","success")
            android.widget.Toast.makeText(
                (presenter.view as JobAlertFragment).requireContext(),
                message,
               android.widget.Toast.LENGTH_SHORT
            ).show()


        }
    }

    /**
     * Serves case 2 (experience lengths) and case 8 (townships); a failed or empty response leaves
     * the fragment's lists and spinners untouched.
     */
    private fun onListLoaded(proficiencyList: SkillResponse) {

        // 1. response fail / no data check
        if (proficiencyList.success != null && proficiencyList.success == 1 && proficiencyList.data != null) {
            if (proficiencyList.data!!.isNotEmpty()) (presenter.view as JobAlertFragment).apply {

                when (caseId) {
                    2 -> {
                        val expLengthList = proficiencyList.data as MutableList<StandardDataVO>

                        // The old list is cleared, then replaced by the response list; the outer
                        // emptiness check means stringList always ends up holding the new data.
                        stringList?.clear()

                        if (expLengthList.isNotEmpty()) {
                            stringList = expLengthList
                        }

                        // No placeholder is added here, so an index into stringList equals the
                        // spinner position, which case 4 relies on.
                        val adapter =
                            ArrayAdapter<Any>(
                                requireContext(),
                                android.R.layout.simple_spinner_item,
                                stringList!!.map { it.title })
                        adapter.setDropDownViewResource(R.layout.spinner_list)
                        binding.experienceLengthSpinner!!.adapter = adapter
                        // The saved alert may have come first: its experience length is selected now.
                        val saved = stringList!!.indexOfFirst { (it as StandardDataVO).uuid == stringA }
                        // indexOfFirst gives -1 when stringA is null or not in the list, and the
                        // spinner then keeps its default first entry.
                        if (saved >= 0) binding.experienceLengthSpinner!!.setSelection(saved)
                    }
                    else -> {
                        val townList = proficiencyList.data as MutableList<StandardDataVO>

                        if (townList.isNotEmpty()) {
                            levelItems?.clear()

                            val levelModel = StandardDataVO()
                            levelModel.id = 0
                            levelModel.uuid = "FS"
                            levelModel.title = "Select Township"

                            // With townships X and Y, levelItems becomes placeholder, X, Y, so Y
                            // sits at spinner position 2.
                            townList.add(0, levelModel)

                            levelItems?.addAll(townList)

                        } else {
                            levelItems?.addAll(townList)
                        }

                        if (townList.isNotEmpty()) {

                            setupLevelSpinner()

                            // stringZ is set by case 4; if the saved alert has not arrived yet, no
                            // township is selected here.
                            if (stringZ != null) {
                                for (i in 0 until levelItems!!.size) {
                                    //set the spinner to the selecting object
                                    if ((levelItems!![i] as StandardDataVO).uuid!! == stringZ) {
                                        binding.townshipSpinner?.setSelection(i)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }


    private fun onError(error: Throwable) {
        var errorMessage: String = ""

        // Both branches build the message the same way; cases 5, 7 and 9 only add log lines.
        when (caseId) {
            5, 7, 9 -> {
                // An HttpException error takes its message from the response body, which must be non-null or
                // the !! throws. Any other error uses its message, or an empty string.
                errorMessage = if (error is HttpException) {
                    val errorBody = error.response()!!.errorBody()?.string()
                    Log.e("proficiencyList", "one")
                    ActionDispatcher.parseErrorMessage(errorBody!!)
                } else {
                    Log.e("profiencyList", "two")
                    error.message ?: ""
                }
            }
            else -> {
                errorMessage = if (error is HttpException) {
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    error.message ?: ""
                }
            }
        }
        (presenter.view as JobAlertFragment).showError(errorMessage)
    }

}
