package seekersignin

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker sign-in screen as its presenter sees it.
 */
interface SeekerSignInView : ContactPersonView {
    fun hideLoading()
}
