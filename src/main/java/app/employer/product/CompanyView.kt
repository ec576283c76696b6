package app.employer.product

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Products and promotions screen as its presenter sees it.
 */
interface CompanyView : ContactPersonView {
    fun hideLoading()
    fun showError(error: String)
}
