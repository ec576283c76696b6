package app.companyjobs

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * One company's job list, as CompanyJobsPresenter sees it.
 */
interface CompanyJobsView : ContactPersonView {
    fun hideLoading()
}
