package seeker.education

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The education form as its presenter's request callbacks reach it.
 */
interface SeekerEducationView : ContactPersonView {
    fun hideLoading()
}
