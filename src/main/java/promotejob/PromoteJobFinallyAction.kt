package promotejob

import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity
import io.reactivex.rxjava3.functions.Action

/**
 * doFinally of the screen's requests (kind 0 the abilities, kind 1 the promotion): the loader is
 * hidden after a success or an error alike.
 */
class PromoteJobFinallyAction(private val presenter: PromoteJobPresenter, private val kind: Int) : Action {

    override fun run() {
        (presenter.view as PromoteJobActivity).hideLoading()
    }
}
