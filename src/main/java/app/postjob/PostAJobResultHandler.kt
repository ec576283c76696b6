package app.postjob

import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.JobRoleResponse
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.remote.response.SkillResponse
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import retrofit2.HttpException

/**
 * Results of the lists that follow a spinner choice: 20 the roles of the chosen job category,
 * 14 the regions of the chosen country, 26 the townships of the chosen region; the kind after
 * each is its error. Regions and townships keep their placeholder first, as the spinner listener
 * builds them, so position 0 still means nothing is chosen.
 */
class PostAJobResultHandler(private val presenter: PostAJobPresenter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val activity = presenter.view as PostAJobActivity
        when (kind) {
            20 -> {
                val response = result as JobRoleResponse
                if (response.success == 1) {
                    // The role spinner shows StandardDataVO titles, so each role is kept as one.
                    activity.jobRoles = response.data.orEmpty().map { StandardDataVO(uuid = it.uuid, title = it.name) }
                    activity.bindJobRoles()
                }
            }
            14 -> {
                val response = result as RegionResponse
                if (response.success == 1) {
                    val regions = activity.regionList!!
                    regions.clear()
                    regions.add(RegionDataVO(0, "FS", "Select Region"))
                    regions.addAll(response.data.orEmpty().filterNotNull())
                    activity.setUpRegionSpinner()
                }
            }
            26 -> {
                val response = result as SkillResponse
                if (response.success == 1) {
                    val townships = activity.townshipList!!
                    townships.clear()
                    townships.add(StandardDataVO(id = 0, uuid = "FS", title = "Select Township"))
                    townships.addAll(response.data.orEmpty())
                    activity.setUpTownshipSpinner()
                }
            }
            else -> {
                // Kinds 15, 21 and 27: the request failed.
                val error = result as Throwable
                if (error is HttpException) {
                    val message = error.response()!!.errorBody()?.string()
                    activity.hideLoading()
                    if (message != null && !message.contains("verified", ignoreCase = true)) {
                        activity.showError(ActionDispatcher.parseErrorMessage(message))
                    }
                } else {
                    activity.hideLoading()
                    activity.showMsgLoading(error.message)
                }
            }
        }
    }
}
