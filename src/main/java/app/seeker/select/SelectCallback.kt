/*
 * Receives the result of one lookup request, either a parsed response or a failure, and writes it
 * into a SelectActivity. The caseId fixed at construction picks the branch, and that branch fixes
 * which response type value must be and which list, container view and adapter of the activity it
 * updates. A successful response counts only when success is 1 and data is non-null. A non-empty
 * list then replaces an activity field, its container is made visible and its adapter refreshed,
 * while an empty list produces a showMessage. SkillResponse ids are handed to handleSkillList,
 * which picks the target list by caseId again, and failures go to handleError, which turns the
 * throwable into text for showError. Each UI update reaches the activity only through
 * SelectPresenter.viewOf(host), so that object must be a SelectActivity when the callback runs.
 */
package app.seeker.select

import android.util.Log
import android.view.View

import com.tallebex.jobspaceapplication.data.remote.response.CurrencyResponse
import com.tallebex.jobspaceapplication.data.remote.response.FieldOfStudyResponse
import com.tallebex.jobspaceapplication.data.remote.response.IndustryResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobLevelResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobRoleResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobTypeResponse
import com.tallebex.jobspaceapplication.data.remote.response.LanguageResponse
import com.tallebex.jobspaceapplication.data.remote.response.ProficiencyListResponse
import com.tallebex.jobspaceapplication.data.remote.response.QualificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO
import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity

import app.seeker.job_detail.ActionDispatcher

import retrofit2.HttpException
// Even case ids handle a successful response, odd ones the matching error.
class SelectCallback(
    val host: SelectPresenter,
    val caseId: Int
) : Function1<Any?, Unit> {

    /**
     * The branch is chosen by caseId alone, so one instance only ever runs a single branch, and
     * value must be the type that branch casts to or the cast throws ClassCastException before any
     * UI work. For example, an instance built with caseId 6 expects a JobTypeResponse and one
     * built with caseId 7 expects a Throwable. Ids outside the listed ones, such as negative ids
     * or 29 and above, fall to the final else branch, which treats value as a Throwable and passes
     * it to handleError.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // The cast fails when this instance is given anything other than a
                // JobCategoriesResponse, for example a Throwable.
                val result: JobCategoriesResponse = value as JobCategoriesResponse
                // When success is null, the whole branch does nothing: no list is stored, no view
                // changes and no message is shown.
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val categories: List<JobCategoryDataVO>? = result.data
                    // Only success equal to 1 together with a non-null list counts as a result.
                    // Success 0 with data, or success 1 with null data, is dropped silently. For
                    // example, success 1 with three categories fills the view, and success 1 with
                    // an empty list goes to the showMessage branch.
                    if (successId == 1 && categories != null) {
                        if (categories.isNotEmpty()) {
                            // The activity is looked up only after the response passes its checks,
                            // so an ignored response never touches the view. This cast throws if
                            // viewOf returns anything other than a SelectActivity.
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // A cast never copies, so afterwards jobCategories and result.data are
                            // the same list object. The assignment replaces any earlier list
                            // instead of appending to it, and it succeeds only when the runtime
                            // list is mutable.
                            activity.jobCategories = result.data as MutableList<JobCategoryDataVO>
                            if (activity.jobCategories.isNotEmpty()) {
                                // The container becomes visible before the adapter is touched. It
                                // stays visible even when jobCategoryAdapter is null and the ?.
                                // call skips the refresh.
                                activity.binding.jobCategoryView.visibility = View.VISIBLE
                                // updateItems gets the activity's field rather than the local
                                // categories, although both refer to the same list.
                                activity.jobCategoryAdapter?.updateItems(activity.jobCategories)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any job categories matching your search .")
                        }
                    }
                }
            }

            // This is the error pair of case 0. value must be a Throwable, and handleError
            // dispatches again on the same caseId, 1.
            1 -> handleError(value as Throwable)


            // Currencies go through the same rules as case 0. Success must be 1 and data non-null,
            // an empty list shows a message, and a non-empty one becomes currenciesList.
            2 -> {
                val result: CurrencyResponse = value as CurrencyResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val currencyList: List<CurrencyDataVO>? = result.data
                    if (successId == 1 && currencyList != null) {
                        if (currencyList.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // Assigning replaces the whole currenciesList, so a second successful
                            // callback discards the items stored by the first.
                            activity.currenciesList = result.data as MutableList<CurrencyDataVO>
                            if (activity.currenciesList.isNotEmpty()) {
                                // currencyView is shown even when currencyAdapter is null and no
                                // refresh follows.
                                activity.binding.currencyView.visibility = View.VISIBLE
                                activity.currencyAdapter?.updateItems(activity.currenciesList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }

            // This is the error pair of case 2. Any non-Throwable value passed here throws
            // ClassCastException.
            3 -> handleError(value as Throwable)


            // The employee-count list arrives as a SkillResponse. handleSkillList uses caseId 4 to
            // decide that it goes into empCountList.
            4 -> handleSkillList(value as SkillResponse)

            // This is the error pair of case 4. In handleError it is one of the branches that also
            // write log lines.
            5 -> handleError(value as Throwable)


            // Job types follow the same success and emptiness rules. Note that the list is shown
            // through employmentAdapter, not through an adapter named after job types.
            6 -> {
                val result: JobTypeResponse = value as JobTypeResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val jobTypes: List<JobTypeDataVO>? = result.data
                    if (successId == 1 && jobTypes != null) {
                        if (jobTypes.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces jobTypeList with the response's own list object.
                            activity.jobTypeList = result.data as MutableList<JobTypeDataVO>
                            if (activity.jobTypeList.isNotEmpty()) {
                                activity.binding.jobTypeView.visibility = View.VISIBLE
                                activity.employmentAdapter?.updateItems(activity.jobTypeList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any job types")
                        }
                    }
                }
            }

            // This is the error pair of case 6.
            7 -> handleError(value as Throwable)


            // Fields of study follow the same rules and end up in fieldOfStudyList, with
            // fieldOfStudyView made visible.
            8 -> {
                val result: FieldOfStudyResponse = value as FieldOfStudyResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val fieldsOfStudy: List<FieldOfStudyDataVO>? = result.data
                    if (successId == 1 && fieldsOfStudy != null) {
                        if (fieldsOfStudy.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // The cast requires the runtime list to be mutable. The activity keeps
                            // this very object.
                            activity.fieldOfStudyList = result.data as MutableList<FieldOfStudyDataVO>
                            if (activity.fieldOfStudyList.isNotEmpty()) {
                                activity.binding.fieldOfStudyView.visibility = View.VISIBLE
                                activity.fieldOfStudyAdapter?.updateItems(activity.fieldOfStudyList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any field of study")
                        }
                    }
                }
            }

            // This is the error pair of case 8.
            9 -> handleError(value as Throwable)


            // Industries follow the same rules and fill industryList and industryAdapter.
            10 -> {
                val result: IndustryResponse = value as IndustryResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val industries: List<IndustryDataVO>? = result.data
                    if (successId == 1 && industries != null) {
                        if (industries.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces the previous industryList wholesale.
                            activity.industryList = result.data as MutableList<IndustryDataVO>
                            if (activity.industryList.isNotEmpty()) {
                                activity.binding.industryView.visibility = View.VISIBLE
                                activity.industryAdapter?.updateItems(activity.industryList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any industry")
                        }
                    }
                }
            }

            // This is the error pair of case 10.
            11 -> handleError(value as Throwable)


            // Job roles follow the same rules. The empty-list message refers to a search, but this
            // code sends no search term.
            12 -> {
                val result: JobRoleResponse = value as JobRoleResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val jobRoles: List<JobRoleDataVO>? = result.data
                    if (successId == 1 && jobRoles != null) {
                        if (jobRoles.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces jobRoleList with the response list.
                            activity.jobRoleList = result.data as MutableList<JobRoleDataVO>
                            if (activity.jobRoleList.isNotEmpty()) {
                                activity.binding.jobRoleView.visibility = View.VISIBLE
                                activity.jobRoleAdapter?.updateItems(activity.jobRoleList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any job roles matching your search .")
                        }
                    }
                }
            }

            // This is the error pair of case 12.
            13 -> handleError(value as Throwable)


            // Languages follow the same rules but are stored in addLanguageList and shown in
            // languageView.
            14 -> {
                val result: LanguageResponse = value as LanguageResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val languages: List<LanguageDataVO>? = result.data
                    if (successId == 1 && languages != null) {
                        if (languages.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces addLanguageList rather than adding to it.
                            activity.addLanguageList = result.data as MutableList<LanguageDataVO>
                            if (activity.addLanguageList.isNotEmpty()) {
                                activity.binding.languageView.visibility = View.VISIBLE
                                activity.languageAdapter?.updateItems(activity.addLanguageList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any languages")
                        }
                    }
                }
            }

            // This is the error pair of case 14.
            15 -> handleError(value as Throwable)


            // Job levels follow the same rules and fill jobLevelList through jobLevelAdapter.
            16 -> {
                val result: JobLevelResponse = value as JobLevelResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val jobLevels: List<JobLevelDataVO>? = result.data
                    if (successId == 1 && jobLevels != null) {
                        if (jobLevels.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces jobLevelList with the response list.
                            activity.jobLevelList = result.data as MutableList<JobLevelDataVO>
                            if (activity.jobLevelList.isNotEmpty()) {
                                activity.binding.jobLevelView.visibility = View.VISIBLE
                                activity.jobLevelAdapter?.updateItems(activity.jobLevelList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any job level matching your search .")
                        }
                    }
                }
            }

            // This is the error pair of case 16.
            17 -> handleError(value as Throwable)


            // Regions keep the same success and emptiness checks, but the non-empty case is
            // handled differently from every other branch.
            18 -> {
                val result: RegionResponse = value as RegionResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val regionList: List<RegionDataVO>? = result.data
                    if (successId == 1 && regionList != null) {
                        if (regionList.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // The list goes to setLocations. This branch sets no visibility and
                            // calls no adapter itself, so any display work is left to that method.
                            // The local activity exists only for this call.
                            activity.setLocations(result.data as MutableList<RegionDataVO>)
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any regions")
                        }
                    }
                }
            }

            // This is the error pair of case 18.
            19 -> handleError(value as Throwable)


            // This SkillResponse id is routed by handleSkillList into natList.
            20 -> handleSkillList(value as SkillResponse)

            // This is the error pair of case 20. Its handleError branch also logs.
            21 -> handleError(value as Throwable)


            // This SkillResponse id is routed by handleSkillList into nationalityList.
            22 -> handleSkillList(value as SkillResponse)

            // This is the error pair of case 22. Its handleError branch also logs.
            23 -> handleError(value as Throwable)


            // handleSkillList has no branch of its own for 24, so this id reaches its else branch
            // and fills noticePeriodList.
            24 -> handleSkillList(value as SkillResponse)

            // This is the error pair of case 24. Its handleError branch also logs.
            25 -> handleError(value as Throwable)


            // Proficiencies follow the same rules, with one extra log line before the list is
            // stored.
            26 -> {
                val result: ProficiencyListResponse = value as ProficiencyListResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val proficiencies: List<ProficiencyDataVO>? = result.data
                    if (successId == 1 && proficiencies != null) {
                        if (proficiencies.isNotEmpty()) {
                            // data was already checked to be non-null and non-empty, so first()
                            // has an element to return. Only that first title is logged, at error
                            // level, and only when it is non-null.
                            result.data!!.first().title?.let { Log.e("proficiencyList", it) }
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces profiList with the response list object.
                            activity.profiList = result.data as MutableList<ProficiencyDataVO>
                            if (activity.profiList.isNotEmpty()) {
                                activity.binding.proficiencyView.visibility = View.VISIBLE
                                activity.proficiencyAdapter?.updateItems(activity.profiList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any proficiencies")
                        }
                    }
                }
            }

            // This is the error pair of case 26. Its handleError branch also logs.
            27 -> handleError(value as Throwable)


            // Qualifications follow the same rules and fill seekerQualificationList, with
            // qualificationView made visible.
            28 -> {
                val result: QualificationResponse = value as QualificationResponse
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val qualifications: List<QualificationDataVO>? = result.data
                    if (successId == 1 && qualifications != null) {
                        if (qualifications.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces seekerQualificationList. A null qualificationAdapter
                            // leaves the new list stored with no refresh.
                            activity.seekerQualificationList = result.data as MutableList<QualificationDataVO>
                            if (activity.seekerQualificationList.isNotEmpty()) {
                                activity.binding.qualificationView.visibility = View.VISIBLE
                                activity.qualificationAdapter?.updateItems(activity.seekerQualificationList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any qualifications")
                        }
                    }
                }
            }

            else -> handleError(value as Throwable)
        }
    }

    /**
     * This method handles every response that arrives as a SkillResponse of StandardDataVO items.
     * The type alone does not say which list the data belongs to, so it switches on caseId again.
     * Ids 4, 20 and 22 have their own branches, and every other id, 24 included, lands in the else
     * branch and writes noticePeriodList. The method is public, so a direct call from any other id
     * also fills noticePeriodList.
     */
    fun handleSkillList(result: SkillResponse) {
        when (caseId) {
            4 -> {
                // Each branch keeps the rules used in invoke. Null success does nothing, success
                // must be 1 with non-null data, and an empty list produces a message.
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val skills: List<StandardDataVO>? = result.data
                    if (successId == 1 && skills != null) {
                        if (skills.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces empCountList with the response list object. Like the
                            // other casts, it requires a mutable runtime list.
                            activity.empCountList = result.data as MutableList<StandardDataVO>
                            if (activity.empCountList.isNotEmpty()) {
                                activity.binding.empCountView.visibility = View.VISIBLE
                                // The refresh is skipped when empCountAdapter is null, but
                                // empCountView has already been made visible.
                                activity.empCountAdapter?.updateItems(activity.empCountList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any employee count")
                        }
                    }
                }
            }

            // Case 20 writes natList and shows natView.
            20 -> {
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val skills: List<StandardDataVO>? = result.data
                    if (successId == 1 && skills != null) {
                        if (skills.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces natList with the response list.
                            activity.natList = result.data as MutableList<StandardDataVO>
                            if (activity.natList.isNotEmpty()) {
                                activity.binding.natView.visibility = View.VISIBLE
                                activity.natAdapter?.updateItems(activity.natList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }

            // Case 22 writes nationalityList and shows nationalityView.
            22 -> {
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val skills: List<StandardDataVO>? = result.data
                    if (successId == 1 && skills != null) {
                        if (skills.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces nationalityList with the response list.
                            activity.nationalityList = result.data as MutableList<StandardDataVO>
                            if (activity.nationalityList.isNotEmpty()) {
                                activity.binding.nationalityView.visibility = View.VISIBLE
                                activity.nationalityAdapter?.updateItems(activity.nationalityList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }

            else -> {
                // This else branch is reached for caseId 24 and for any id other than 4, 20 and
                // 22, and it writes noticePeriodList.
                if (result.success !== null) {
                    val successId: Int? = result.success
                    val skills: List<StandardDataVO>? = result.data
                    if (successId == 1 && skills != null) {
                        if (skills.isNotEmpty()) {
                            val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                            // This replaces noticePeriodList with the response list object.
                            activity.noticePeriodList = result.data as MutableList<StandardDataVO>
                            if (activity.noticePeriodList.isNotEmpty()) {
                                // noticePeriodView becomes visible even when noticePeriodAdapter
                                // is null.
                                activity.binding.noticePeriodView.visibility = View.VISIBLE
                                activity.noticePeriodAdapter?.updateItems(activity.noticePeriodList)
                            }
                        } else {
                            (SelectPresenter.viewOf(host) as SelectActivity).showMessage("We couldn't find any currency")
                        }
                    }
                }
            }
        }
    }

    /**
     * Every branch builds the message the same way. For an HttpException, both errorResponse and
     * the extracted errorMessage must be non-null. Either being null throws NullPointerException
     * inside the error path, and showError is never reached. Branches 5, 21, 23, 25 and 27 differ
     * from the rest only by also writing log lines.
     */
    fun handleError(error: Throwable) {
        // caseId picks the branch. Any id without its own branch, such as an even id in a direct
        // call or an id above 27, goes to the final else branch, which builds the message without
        // logging. For example, caseId 7 with an IOException whose message is "timeout" shows
        // "timeout" through showError.
        when (caseId) {
            1 -> {

                // For an HttpException, the text comes from the server error body. It is passed
                // through ActionDispatcher.parseErrorMessage before display.
                val message: String = if (error is HttpException) {
                    // The HttpException carries the Retrofit Response of the failed call. The text
                    // to show is taken from that response's error body, not from the exception's
                    // own message.
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    // OkHttp's ResponseBody.string reads the whole body into memory, and a body
                    // can be consumed only once, so the raw error text exists only in this local.
                    val errorMessage: String? = errorDetails?.string()
                    // parseErrorMessage receives the raw body text, and its return value is what
                    // the user sees.
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    // Failures that are not HTTP errors, such as network exceptions, show their
                    // own message. A null message becomes an empty string, so showError is still
                    // called, with "".
                    error.message ?: ""
                }
                // The activity is looked up only after the message is built. An exception while
                // building the message therefore ends the callback without touching the view.
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Currency failures get the same message building as case 1.
            3 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Employee-count failures build the message like the other branches and also write one
            // error-level log line on each path.
            5 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    // This log line is written before parseErrorMessage runs, so it appears even
                    // when parsing then throws.
                    Log.e("proficiencyList","one")
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    // Only failures that are not HTTP errors write this line, under a tag spelled
                    // differently from the one above.
                    Log.e("profiencyList","two")
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Job type failures.
            7 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Field of study failures.
            9 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Industry failures.
            11 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Job role failures.
            13 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Language failures.
            15 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Job level failures.
            17 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Region failures. The error text reaches the activity through showError, not
            // setLocations.
            19 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Failures for the natList request, with the same two log lines as case 5.
            21 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    // This is logged on the HTTP path before the body text is parsed.
                    Log.e("proficiencyList","one")
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    // This is logged only for failures that are not HTTP errors.
                    Log.e("profiencyList","two")
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Failures for the nationalityList request, logging as in case 5.
            23 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    // This is written before parsing, so it appears even if parsing throws.
                    Log.e("proficiencyList","one")
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    Log.e("profiencyList","two")
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Failures for the notice period request, paired with success id 24, logging as in
            // case 5.
            25 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    Log.e("proficiencyList","one")
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    Log.e("profiencyList","two")
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            // Proficiency failures also log. The tag matches the one used when a successful
            // proficiency list is logged.
            27 -> {

                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    // This is written on the HTTP path ahead of parseErrorMessage.
                    Log.e("proficiencyList","one")
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    Log.e("profiencyList","two")
                    error.message ?: ""
                }
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }

            else -> {

                // This is the else branch. It uses the same message rules as the numbered branches
                // and writes no log lines, and it is reached from invoke's else branch for ids
                // outside the handled set.
                val message: String = if (error is HttpException) {
                    val errorResponse: retrofit2.Response<*> = error.response()!!
                    val errorDetails: okhttp3.ResponseBody? = errorResponse.errorBody()
                    val errorMessage: String? = errorDetails?.string()
                    ActionDispatcher.parseErrorMessage(errorMessage!!)
                } else {
                    error.message ?: ""
                }
                // As in every branch, showError is the only effect on the activity. No list or
                // container visibility is changed on failure.
                val activity: SelectActivity = SelectPresenter.viewOf(host) as SelectActivity
                activity.showError(message)
            }
        }
    }
}
