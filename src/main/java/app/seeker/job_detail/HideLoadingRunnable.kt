/*
 * Rx Action that hides the job detail screen's loading indicator when run; every kind does the
 * same thing, casting the presenter's view to SeekerJobDetailActivity, and that cast throws if the
 * view is of another type.
 */
package app.seeker.job_detail

import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(
    @JvmField val presenter: SeekerJobDetailPresenter,
    @JvmField val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            0 -> (presenter.view as SeekerJobDetailActivity).hideLoading()
            1 -> (presenter.view as SeekerJobDetailActivity).hideLoading()
            2 -> (presenter.view as SeekerJobDetailActivity).hideLoading()
            else -> (presenter.view as SeekerJobDetailActivity).hideLoading()
        }
    }
}
