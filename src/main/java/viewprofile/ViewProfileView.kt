package viewprofile

import com.tallebex.jobspaceapplication.base.ContactPersonView

/** An applicant's profile screen as its presenter sees it. */
interface ViewProfileView : ContactPersonView {
    /** The profile request has finished, with a result or an error. */
    fun hideLoading()
}
