package app.seeker.profile2

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The personal-details screen as its presenter's callbacks reach it.
 */
interface ProfileView : ContactPersonView {
    fun showError(error: String)
    fun hideLoading()
}
