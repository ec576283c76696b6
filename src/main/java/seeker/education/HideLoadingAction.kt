/*
 * Hides SeekerEducationActivity's loading dialog when a request ends; both index branches do the
 * same, so the index only marks add (0) versus update.
 */
package seeker.education
import io.reactivex.rxjava3.functions.Action

import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity

class HideLoadingAction(val presenter: EducationPresenter, val index : Int) : Action {
    override fun run() {
        when(index) {
            0 -> {
                (presenter.view as SeekerEducationActivity).hideLoading()
            }
            else -> {
                (presenter.view as SeekerEducationActivity).hideLoading()
            }
        }
    }
}
