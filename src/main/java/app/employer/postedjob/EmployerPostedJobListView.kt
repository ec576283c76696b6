package app.employer.postedjob

import com.tallebex.jobspaceapplication.base.ContactPersonView

/** The employer's posted-job list as its presenter and handlers see it. */
interface EmployerPostedJobListView : ContactPersonView {
    fun showLoading()

    fun hideLoading()

    /** "Unauthenticated" ends the session; any other message is shown. */
    fun showError(error: String)
}
