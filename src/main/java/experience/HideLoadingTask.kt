/*
 * Rx action that hides the loading indicator of the work-experience activity; both mode branches
 * do the same thing, so the mode does not change the outcome.
 */
package experience

import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingTask (val presenter: WorkExpPresenter, val mode: Int)
    : Action {

    override fun run () {
        when (mode) {
            0 -> {
                (presenter.view as SeekerWorkExperienceActivity).hideLoading()
            }
            else -> {
                (presenter.view as SeekerWorkExperienceActivity).hideLoading()
            }
        }
    }

}
