package app.vacancy

import com.tallebex.jobspaceapplication.base.ContactPersonView

/** The employer's vacancy list as its presenter sees it. */
interface VacancyListView : ContactPersonView {
    /** The vacancy request has finished, with a result or an error. */
    fun hideLoading()
}
