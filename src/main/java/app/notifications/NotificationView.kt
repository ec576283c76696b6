package app.notifications

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Employer notification list as its presenter sees it.
 */
interface NotificationView : ContactPersonView {
    fun showError(error: String)
    fun hideLoading()
}
