package app.seeker.applyjob

import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import ld.a_2

/**
 * Both branches hide the loading indicator, so every type value behaves the same.
 */
internal class HideLoadingRunnable(private val presenter: ApplyJobPresenter, private val type: Int) : a_2 {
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
