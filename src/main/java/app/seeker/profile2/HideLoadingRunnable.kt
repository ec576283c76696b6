package app.seeker.profile2

import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import ld.a_2

class HideLoadingRunnable(val presenter: SeekerProfileDetailPresenter, val index: Int) : a_2 {
    override fun run() {
        // Both branches call hideLoading, so the index value does not change behaviour.
        when (index) {
            0 -> (presenter.view as SeekerProfileDetailActivity).hideLoading()
            else -> (presenter.view as SeekerProfileDetailActivity).hideLoading()
        }
    }
}
