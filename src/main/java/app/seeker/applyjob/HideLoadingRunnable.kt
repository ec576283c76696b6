/*
 * Action given to the apply request's doFinally; it calls hideLoading on the presenter's
 * SeekerApplyJobActivity, and both type branches do the same thing.
 */
package app.seeker.applyjob

import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import io.reactivex.rxjava3.functions.Action

internal class HideLoadingRunnable(private val presenter: ApplyJobPresenter, private val type: Int) : Action {
    override fun run() {
        when(type){
            1 -> {
                (presenter.view as SeekerApplyJobActivity).hideLoading()
            }
            else -> {
                (presenter.view as SeekerApplyJobActivity).hideLoading()
            }
        }
    }
}
