package app.companydetail

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Company page as its presenter sees it: every request hides the loading dialog when it ends and
 * reports errors through showError.
 */
interface CompanyDetailView : ContactPersonView {
    fun hideLoading()
    fun showError(msg: String)
}
