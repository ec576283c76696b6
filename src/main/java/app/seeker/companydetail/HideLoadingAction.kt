package app.seeker.companydetail

import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import ld.a_2

class HideLoadingAction(
    val presenter: CompanyDetailPresenter,
    val action: Int,
) : a_2 {

    /**
     * Hides loading the same way for every action code. action is never read.
     */
    override fun run() {
        (presenter.view as SeekerCompanyDetailActivity).hideLoading()
    }
}
