/*
 * A doFinally action run after the generateCV request ends. Both actions only cast the presenter's
 * view to VelviRoActivity and assert that it is non-null.
 */
package velviro

import com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv.VelviRoActivity
import io.reactivex.rxjava3.functions.Action

class VelviRoRetryTask(
    private val presenter: VelviRoPresenter,
    private val action: Int
) : Action {
    override fun run() {
        when (action) {
            0 -> (presenter.view as VelviRoActivity?)!!
            else -> (presenter.view as VelviRoActivity?)!!
        }
    }
}
