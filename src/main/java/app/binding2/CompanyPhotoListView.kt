package app.binding2

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Company photo list as its presenter sees it; errors are reported through showError.
 */
interface CompanyPhotoListView : ContactPersonView {
    fun showError(error: String)
}
