package employer.dashboard

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Employer dashboard as its presenter sees it; the result handler reaches the screen itself.
 */
interface DashboardView : ContactPersonView
