package app.passchange

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The account and password screen, as ChangePassPresenter and its callbacks see it.
 */
interface PassUpdateView : ContactPersonView {
    fun showError(error: String)

    fun hideLoading()
}
