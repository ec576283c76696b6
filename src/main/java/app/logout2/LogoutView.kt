package app.logout2

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The logout dialog, as LogoutPresenter sees it.
 */
interface LogoutView : ContactPersonView {
    fun hideLoading()
}
