package app.seeker.job_detail

import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity

/** Opens the seeker's profile: kind 0 shows the main screen's profile tab, others the profile detail. */
class ProfileNavigator(
    @JvmField val activity: SeekerJobDetailActivity,
    @JvmField val kind: Int
) : (Any) -> Unit {

    /**
     * The string argument is ignored; only kind selects the destination.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> activity.startActivity(MainActivity.newIntent(activity, "profile"))
            else -> activity.startActivity(SeekerProfileDetailActivity.newIntent(activity))
        }
    }
}
