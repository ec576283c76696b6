package employer.signup

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Employer sign-up screen as its presenter sees it; the sign-up request hides the loading dialog
 * when it ends.
 */
interface SignUpView : ContactPersonView {
    fun hideLoading()
}
