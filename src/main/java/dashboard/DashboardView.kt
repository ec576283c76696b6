package dashboard

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the seeker dashboard is to DashboardPresenter; the result handlers reach the screen itself
 * (DashboardFragment) through DashboardPresenter.viewOf.
 */
interface DashboardView : ContactPersonView
