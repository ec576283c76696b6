/*
 * Implements an RxJava Action that hides the loading indicator on the presenter's view, cast to
 * SeekerProfileDetailActivity, for any index it is given.
 */
package app.seeker.profile2

import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(val presenter: SeekerProfileDetailPresenter, val index: Int) : Action {
    override fun run() {
        when (index) {
            0 -> (presenter.view as SeekerProfileDetailActivity).hideLoading()
            else -> (presenter.view as SeekerProfileDetailActivity).hideLoading()
        }
    }
}
