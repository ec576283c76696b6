package seeker.education

import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity

/**
 * Both index branches hide the loading dialog, so the index makes no difference here.
 */
class HideLoadingAction(val presenter: EducationPresenter, val index : Int) : ld.a_2 {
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
