package app.seekerprofile

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The view-all screen as its presenter's requests report to it.
 */
interface SeekerProfileView : ContactPersonView {
    fun hideLoading()
    fun showError(error: String)
}
