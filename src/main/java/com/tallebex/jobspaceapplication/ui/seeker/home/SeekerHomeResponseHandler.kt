/*
 * Turns the results of the seeker home screen's network calls into updates on the presenter's
 * view. Each instance is a one-argument callback built with a fixed case number. Even numbers up
 * to 16 cast the argument to one response type and, when it is present (and, from case 4 on,
 * flagged successful), pass its contents to a matching view method. Odd numbers, and any number
 * past 16, treat the argument as a Throwable and route it to one of two error helpers, both of
 * which end in showError. An instance keeps no state beyond the presenter and its case number.
 */
package com.tallebex.jobspaceapplication.ui.seeker.home

import android.util.Log
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.remote.response.BannerAdsResponse
import com.tallebex.jobspaceapplication.data.remote.response.BannerResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCountResponse
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.PostedJobResponse
import com.tallebex.jobspaceapplication.data.remote.response.SuggestedJobPostsResponse
import com.tallebex.jobspaceapplication.data.remote.response.TopHiringCompaniesResponse
import com.tallebex.jobspaceapplication.data.remote.response.TopJobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.TrendingTopicsResponse
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import retrofit2.HttpException
/**
 * Implements (Any?) -> Unit so an instance can be handed over wherever a plain callback is
 * expected. The creator must pair each case number with the matching result type, because every
 * branch casts the argument without checking it first.
 */
class SeekerHomeResponseHandler(
    private val presenter: SeekerHomePresenter,
    private val caseIndex: Int // Selects which response or error this handler processes
) : (Any?) -> Unit {

    @Suppress("unchecked_cast")
    override operator fun invoke(p1: Any?) {
        // Each even case handles one request's result and the odd case after it handles that
        // request's failure. Cases 1 and 3 use handleError, and 5 onward, including the else
        // branch, use handleErrorWithLog.
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a null result reach the log branch instead of throwing.
                val response = p1 as BannerAdsResponse?
                if (response != null) {
                    // Banner ads are shown without any success-flag check, and null data leaves
                    // the view untouched.
                    response.data?.let { bannerAds ->
                        presenter.view.showBannerAds(bannerAds)
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            1 -> handleError(p1 as Throwable)
            2 -> {
                val response = p1 as BannerResponse?
                if (response != null) {
                    // Data is passed through even when null, unlike the other branches, which skip
                    // the view call on null data.
                    presenter.view.showBanners(response.data)
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            3 -> handleError(p1 as Throwable)
            4 -> {
                val response = p1 as JobCountResponse?
                if (response != null) {
                    // Only success == 1 updates the view. A value of 0, or any other value, is
                    // only logged, and the screen keeps whatever it showed before.
                    if (response.success == 1) {
                        response.data?.let { jobCount ->
                            presenter.view.showJobCount(jobCount)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            5 -> handleErrorWithLog(p1 as Throwable)
            6 -> {
                val response = p1 as PostedJobResponse?
                if (response != null) {
                    if (response.success == 1) {
                        // The list is cast to MutableList before it reaches the view, and the same
                        // pattern repeats for companies, categories and topics below.
                        response.data?.let { jobList ->
                            presenter.view.showNewlyPostedJobList(jobList as MutableList<JobDataVO>)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }

            7 -> handleErrorWithLog(p1 as Throwable)
            8 -> {
                val response = p1 as SuggestedJobPostsResponse?
                if (response != null) {
                    if (response.success == 1) {
                        response.data?.let { suggestedJobList ->
                            if (suggestedJobList.isNotEmpty()) {
                                presenter.view.showSuggestedJobPostResponse(response)
                            } else presenter.view.empty()
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }

            9 -> handleErrorWithLog(p1 as Throwable)
            10 -> {
                val response = p1 as TopHiringCompaniesResponse?
                if (response != null) {
                    if (response.success == 1) {
                        response.data?.let { topHiringCompany ->
                            presenter.view.showTopHiringCompany(topHiringCompany as MutableList<TopHiringCompanyDataVO>)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            11 -> handleErrorWithLog(p1 as Throwable)
            12 -> {
                val response = p1 as TopJobCategoriesResponse?
                if (response != null) {
                    if (response.success == 1) {
                        response.data?.let { topJobCategoriesList ->
                            presenter.view.showTopJobCategories(topJobCategoriesList as MutableList<PopularJobDataVO>)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            13 -> handleErrorWithLog(p1 as Throwable)
            14 -> {
                val response = p1 as TrendingTopicsResponse?
                if (response != null) {
                    if (response.success == 1) {
                        response.data?.let { trendingTopics ->
                            presenter.view.showTrendingTopicsList(trendingTopics as MutableList<TrendingTopicDataVO>)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            15 -> handleErrorWithLog(p1 as Throwable)
            16 -> {
                val response = p1 as MessageResponse?
                if (response != null) {
                    if (response.success == 1) {
                        // For wish-list updates the view receives the response's message text
                        // rather than a data payload, and nothing is shown when the message is
                        // null.
                        response.message?.let { message ->
                            presenter.view.showUpdatedWishList(message)
                        }
                    } else{
                        Log.d("success_log","Success is 0")
                    }
                } else {
                    Log.d("superlog", "bad response!")
                }
            }
            else -> handleErrorWithLog(p1 as Throwable)
        }
    }

    // Error handling for the banner requests: logs API errors and other failures under separate tags
    private fun handleError(error: Throwable) {
        // Both branches below overwrite this starting value, so it never reaches showError.
        var errorMessage = ""
        if (error is HttpException) {
            // HTTP failures are logged under their own tag before the body is parsed, so the
            // status line is kept even though only the parsed message is shown.
            Log.d("fiveothree", error.toString())
            // string() reads the error body through and consumes it, so this must be the only read
            // of that body. The text is then handed to parseErrorMessage to get what the user
            // sees.
            errorMessage = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
        } else {
            // Non-HTTP failures such as connection problems use the exception's own message,
            // falling back to an empty string when it has none.
            errorMessage = error.message ?: ""
            Log.d("popular2", errorMessage)
        }
        // showError runs for every failure, so the view always learns of it even when the message
        // is empty.
        presenter.view.showError(errorMessage)
    }

    // Error handling for the remaining requests: logs the resulting message before showing it
    private fun handleErrorWithLog(error: Throwable) {
        val errorMessage: String
        if (error is HttpException) {
            // Unlike handleError, this helper logs the parsed message rather than the raw
            // exception.
            errorMessage = ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
            Log.d("superlog1", errorMessage)
        } else {
            errorMessage = error.message ?: ""
            // The separate tag tells non-HTTP failures apart from HTTP ones in the log.
            Log.d("superlog2", errorMessage)
        }
        presenter.view.showError(errorMessage)
    }
}
