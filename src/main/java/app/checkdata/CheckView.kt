package app.checkdata

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The check-list screen as its presenter's requests report to it.
 */
interface CheckView : ContactPersonView {
    fun hideLoading()
}
