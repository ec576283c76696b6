/*
 * Routes each lookup result into the post-a-job screen by kind. For a success kind, the result is
 * cast to its response type. Only when success is 1 is the list stored on the activity, after
 * which either a spinner is filled through bindSpinner or the offer or qualification adapter is
 * refreshed. Kind 8 stores only the package balance and the question limit. Every other kind takes
 * the result as a Throwable and hides loading before showing any message.
 */
package app.postjob

import android.widget.ArrayAdapter
import android.widget.Spinner
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.AbilityResponse
import com.tallebex.jobspaceapplication.data.remote.response.CurrencyResponse
import com.tallebex.jobspaceapplication.data.remote.response.IndustryResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobTypeResponse
import com.tallebex.jobspaceapplication.data.remote.response.QualificationResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import retrofit2.HttpException

/**
 * Results of the lookup lists the post-a-job screen loads in onCreate. Even kinds from 4 to 24 and
 * kind 12 are successes, the kind after each its error:
 * 4 job types, 6 experience lengths, 8 package abilities, 12 industries, 16 job categories,
 * 18 currencies, 22 offers, 24 qualifications.
 * A list is taken only when success == 1; each spinner shows the titles of its list, in its order.
 */
class PostAJobResponseHandler(private val presenter: PostAJobPresenter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The view is cast to the concrete activity because the handler uses members PostAJobView
        // does not declare. Any other view type throws ClassCastException.
        val activity = presenter.view as PostAJobActivity
        val binding = activity.binding()
        when (kind) {
            12 -> {
                val response = result as IndustryResponse
                if (response.success == 1) {
                    activity.industryList = response.data
                    // The activity keeps the raw list, which may be null, while the spinner gets
                    // the titles mapped in the same order. That makes spinner position i match
                    // list item i, and a null list gives an empty spinner.
                    bindSpinner(activity, binding.spinner5, response.data.orEmpty().map(IndustryTitleProperty))
                }
            }
            4 -> {
                val response = result as JobTypeResponse
                if (response.success == 1) {
                    activity.jobTypeList = response.data
                    bindSpinner(activity, binding.spinner3, response.data.orEmpty().map(JobTypeTitleProperty))
                }
            }
            6 -> {
                val response = result as SkillResponse
                if (response.success == 1) {
                    // Experience lengths arrive as SkillResponse, the same type as the offers in
                    // kind 22, so only the kind tells them apart.
                    activity.experienceLengths = response.data
                    bindSpinner(activity, binding.spinner4, response.data.orEmpty().map(StandardTitleProperty2))
                }
            }
            18 -> {
                val response = result as CurrencyResponse
                if (response.success == 1) {
                    activity.currencyList = response.data
                    bindSpinner(activity, binding.spinner2, response.data.orEmpty().map(CurrencyNameProperty.INSTANCE))
                }
            }
            16 -> {
                val response = result as JobCategoriesResponse
                if (response.success == 1) {
                    activity.jobCategoryList = response.data
                    bindSpinner(activity, binding.spinner6, response.data.orEmpty().map(JobCategoryNameProperty))
                }
            }
            22 -> {
                val response = result as SkillResponse
                if (response.success == 1) {
                    activity.offers = response.data
                    // checkPostChoices is called after the new offers are stored and before the
                    // adapter is refreshed, so it sees the new list.
                    activity.checkPostChoices()
                    // The adapter references are nullable. If no adapter exists yet, the offers
                    // are still stored but nothing is redrawn.
                    activity.offerAdapter?.setItems(response.data.orEmpty())
                    activity.offerAdapter?.notifyDataSetChanged()
                }
            }
            24 -> {
                val response = result as QualificationResponse
                if (response.success == 1) {
                    // Null entries are dropped here, so the qualification adapter never gets a
                    // null item. The offers in kind 22 go to their adapter as sent.
                    activity.qualificationList = response.data.orEmpty().filterNotNull().toMutableList()
                    activity.checkPostChoices()
                    activity.qualificationAdapter?.setItems(activity.qualificationList)
                    activity.qualificationAdapter?.notifyDataSetChanged()
                }
            }
            8 -> {
                val response = result as AbilityResponse
                if (response.success == 1) {
                    // job_post.count is the number of posts left in the package; a missing count
                    // leaves the balance unknown, which does not block posting.
                    val jobPost = response.data?.job_post
                    activity.packageBalance = jobPost?.count
                    activity.questionLimit = jobPost?.question
                }
            }
            else -> {
                // Kinds 5, 7, 9, 13, 17, 19, 23 and 25: the request failed.
                val error = result as Throwable
                if (error is HttpException) {
                    val message = error.response()!!.errorBody()?.string()
                    activity.hideLoading()
                    // A null error body, or one that mentions verified in any letter case, shows
                    // no message. Loading is still hidden in both cases.
                    if (message != null && !message.contains("verified", ignoreCase = true)) {
                        activity.showError(ActionDispatcher.parseErrorMessage(message))
                    }
                } else {
                    activity.hideLoading()
                    // Any failure other than an HttpException shows the throwable's own message,
                    // which may be null.
                    activity.showMsgLoading(error.message)
                }
            }
        }
    }

    private fun bindSpinner(activity: PostAJobActivity, spinner: Spinner?, titles: List<Any?>) {
        // The closed spinner uses the platform's simple_spinner_item layout, and the open list
        // uses the app's spinner_list layout. ArrayAdapter shows each title through its toString.
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, titles)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        // A null spinner gets no adapter, yet selectPostChoice is still called with null.
        spinner?.adapter = adapter
        // selectPostChoice runs after the adapter is set, so it works on the newly loaded titles.
        activity.selectPostChoice(spinner)
    }
}
