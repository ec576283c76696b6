package app.jobalert

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The job alert screen, as JobAlertPresenter and its callbacks see it.
 */
interface JobAlertView : ContactPersonView {
    fun showLoading()

    fun hideLoading()

    fun showError(error: String)
}

