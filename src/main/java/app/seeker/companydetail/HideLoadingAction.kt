/*
 * An Rx Action that casts the presenter's view to SeekerCompanyDetailActivity and calls
 * hideLoading; the action number is never read.
 */
package app.seeker.companydetail

import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(
    val presenter: CompanyDetailPresenter,
    val action: Int,
) : Action {

    override fun run() {
        (presenter.view as SeekerCompanyDetailActivity).hideLoading()
    }
}
