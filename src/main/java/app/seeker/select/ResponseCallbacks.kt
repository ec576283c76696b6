/*
 * Turns the results of the select screen's region and skill requests into updates on its view, as
 * one function object whose caseIndex fixes the job it does. invoke routes index 0 to region
 * handling, 2, 4 and 6 to handleSkillResponse, and 1, 3, 5 and every other index to handleError,
 * so each instance serves one success path or one error path. Successful lists are written into
 * SelectActivity fields and adapters, and failures reach the view through showError. The view is
 * looked up through SelectPresenter.viewOf on each call, so nothing is cached between results.
 */
package app.seeker.select

import android.util.Log
import android.view.View
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import okhttp3.ResponseBody
import retrofit2.HttpException

class ResponseCallbacks(
    val owner: SelectPresenter,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?): Unit {
        // How o is cast depends on caseIndex: an index meant for a success response that is handed
        // a Throwable, or the other way round, throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val response = o as RegionResponse
                if (response.success != null) {
                    val success = response.success
                    // A result counts only when success equals 1 and data is non-null. A null
                    // success or any other value, such as 0, ends the call with no view update and
                    // no message.
                    if (success != null && success == 1 && response.data != null) {
                        val data = response.data!!
                        if (!data.isEmpty()) {
                            val view = SelectPresenter.viewOf(owner)
                            val dataList = response.data
                            // The unchecked cast hands setLocations the same list object the
                            // response holds.
                            view.setLocations(dataList as MutableList<RegionDataVO>)
                        } else {
                            // An empty region list is reported to the user instead of being passed
                            // to the view.
                            SelectPresenter.viewOf(owner).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }
            2 -> handleSkillResponse(o as SkillResponse)
            3 -> handleError(o as Throwable)
            4 -> handleSkillResponse(o as SkillResponse)
            5 -> handleError(o as Throwable)
            6 -> handleSkillResponse(o as SkillResponse)
            1 -> handleError(o as Throwable)
            else -> handleError(o as Throwable)
        }
    }

    fun handleSkillResponse(response: SkillResponse) {
        // caseIndex picks which SelectActivity list and view the data fills. Index 2 fills
        // skillDataList and skillView, and index 4 fills skillProfList and skillProfView. Every
        // other index fills townshipDataList and townshipView; invoke sends only 6 down that path.
        when (caseIndex) {
            2 -> {
                if (response.success != null) {
                    val success = response.success
                    if (success != null && success == 1 && response.data != null) {
                        val data = response.data!!
                        if (!data.isEmpty()) {
                            val view = SelectPresenter.viewOf(owner)
                            val dataList = response.data
                            val list = dataList as MutableList<StandardDataVO>
                            val activity = view as SelectActivity
                            // The list is stored on the activity before the adapter is fed, so the
                            // activity field and the adapter hold the same list.
                            activity.skillDataList = list
                            if (!list.isEmpty()) {
                                activity.binding.skillView.visibility = View.VISIBLE
                                // When skillAdapter is still null the call is skipped, but the
                                // list stays stored and skillView is already visible, so the
                                // section shows with no rows.
                                activity.skillAdapter?.setItems(activity.skillDataList)
                            }
                        } else {
                            SelectPresenter.viewOf(owner).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }
            4 -> {
                if (response.success != null) {
                    val success = response.success
                    if (success != null && success == 1 && response.data != null) {
                        val data = response.data!!
                        if (!data.isEmpty()) {
                            val view = SelectPresenter.viewOf(owner)
                            val dataList = response.data
                            val list = dataList as MutableList<StandardDataVO>
                            val activity = view as SelectActivity
                            activity.skillProfList = list
                            if (!list.isEmpty()) {
                                activity.binding.skillProfView.visibility = View.VISIBLE
                                activity.skillProfAdapter?.setItems(activity.skillProfList)
                            }
                        } else {
                            SelectPresenter.viewOf(owner).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }
            else -> {
                // In this branch an empty township list is dropped without a message, unlike the
                // two branches above.
                if (response.success != null) {
                    val success = response.success
                    if (success != null && success == 1 && response.data != null) {
                        val data = response.data!!
                        if (!data.isEmpty()) {
                            val view = SelectPresenter.viewOf(owner)
                            val dataList = response.data
                            val list = dataList as MutableList<StandardDataVO>
                            val activity = view as SelectActivity
                            activity.townshipDataList = list
                            if (!list.isEmpty()) {
                                activity.binding.townshipView.visibility = View.VISIBLE
                                activity.townshipAdapter?.setItems(activity.townshipDataList)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the failure through showError. For HttpException, the text comes from
     * ActionDispatcher.parseErrorMessage applied to the error body. For any other Throwable, the
     * text is e.message.
     */
    fun handleError(e: Throwable) {
        // Holds the raw error body of an HTTP failure, and stays null when the response carries no
        // error body.
        var bodyText: String? = null
        // Starts empty, so a Throwable without a message still reaches showError, as an empty
        // string.
        var errorMessage: String = ""
        // Every branch runs the same steps, so the message shown is the same for any caseIndex.
        when (caseIndex) {
            1 -> {
                if (e is HttpException) {
                    // On a Retrofit HttpException, response() returns the failed Response, and the
                    // non-null assertion throws if it is absent.
                    val errorResponse = e.response()!!
                    val errorBody: ResponseBody? = errorResponse.errorBody()
                    if (errorBody != null) {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be read only once.
                        bodyText = errorBody.string()
                    }
                    Log.e("proficiencyList", "one")
                    // parseErrorMessage receives the body text, not the status code, so two
                    // failures with the same body show the same message.
                    errorMessage = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    Log.e("profiencyList", "two")
                    val message = e.message
                    if (message != null) {
                        errorMessage = message
                    }
                }
                // Both paths end here, so each error that reaches handleError produces one
                // showError call unless an earlier step throws.
                SelectPresenter.viewOf(owner).showError(errorMessage)
            }
            3 -> {
                if (e is HttpException) {
                    val errorResponse = e.response()!!
                    val errorBody: ResponseBody? = errorResponse.errorBody()
                    if (errorBody != null) {
                        bodyText = errorBody.string()
                    }
                    Log.e("proficiencyList", "one")
                    errorMessage = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    Log.e("profiencyList", "two")
                    val message = e.message
                    if (message != null) {
                        errorMessage = message
                    }
                }
                SelectPresenter.viewOf(owner).showError(errorMessage)
            }
            5 -> {
                if (e is HttpException) {
                    val errorResponse = e.response()!!
                    val errorBody: ResponseBody? = errorResponse.errorBody()
                    if (errorBody != null) {
                        bodyText = errorBody.string()
                    }
                    Log.e("proficiencyList", "one")
                    errorMessage = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    Log.e("profiencyList", "two")
                    val message = e.message
                    if (message != null) {
                        errorMessage = message
                    }
                }
                SelectPresenter.viewOf(owner).showError(errorMessage)
            }
            else -> {
                if (e is HttpException) {
                    val errorResponse = e.response()!!
                    val errorBody: ResponseBody? = errorResponse.errorBody()
                    if (errorBody != null) {
                        bodyText = errorBody.string()
                    }
                    Log.e("proficiencyList", "one")
                    errorMessage = ActionDispatcher.parseErrorMessage(bodyText!!)
                } else {
                    Log.e("profiencyList", "two")
                    val message = e.message
                    if (message != null) {
                        errorMessage = message
                    }
                }
                SelectPresenter.viewOf(owner).showError(errorMessage)
            }
        }
    }

}
