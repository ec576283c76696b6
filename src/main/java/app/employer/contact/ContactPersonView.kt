package app.employer.contact

/**
 * Contact person screen as its presenter and handlers see it: the position list fills the spinner,
 * every request hides the loading dialog and errors go to showError.
 */
interface ContactPersonView : com.tallebex.jobspaceapplication.base.ContactPersonView {
    fun hideLoading()
    fun showError(error: String)
    fun setupPositionSpinner()
}
