package app.employer.profile

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Company profile editor as its presenter sees it; the handlers reach the screen itself through
 * asCompanyView.
 */
interface EmployerProfileView : ContactPersonView
