package app.valdarel

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Employer sign-in screen as its presenter sees it: the sign-in request hides the loading dialog
 * when it ends.
 */
interface ValdaRelView : ContactPersonView {
    fun hideLoading()
}
