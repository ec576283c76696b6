package app.logout

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The change-user-type dialog, as LogoutPresenter sees it.
 */
interface LogoutView : ContactPersonView
