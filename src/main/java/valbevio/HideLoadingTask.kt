package valbevio
import io.reactivex.rxjava3.functions.Action

import com.tallebex.jobspaceapplication.ui.seeker.skill.ValbeVioActivity

class HideLoadingTask(private val presenter: SkillPresenter,
                      private val mode: Int) : Action {

    /**
     * The presenter's view must be a ValbeVioActivity, or this cast throws.
     */
    override fun run() {
        (presenter.view as ValbeVioActivity).hideLoading()
    }
}
