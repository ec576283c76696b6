/*
 * Action run in doFinally of SeekerProfilePresenter's loads to hide the view-all screen's loading
 * after success, error or disposal.
 */
package app.seekerprofile

import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(private val presenter: SeekerProfilePresenter, private val index: Int) :
    Action {
    override fun run() {
        // Every index, including the 1 and 2 the presenter passes, makes the same hideLoading
        // call.
        when (index) {
            0 -> (presenter.view as SeekerProfileViewAllActivity).hideLoading()
            1 -> (presenter.view as SeekerProfileViewAllActivity).hideLoading()
            2 -> (presenter.view as SeekerProfileViewAllActivity).hideLoading()
            else -> (presenter.view as SeekerProfileViewAllActivity).hideLoading()
        }
    }


}
