package app.employer.home

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Employer home screen as its presenter sees it; the response handlers reach the screen itself
 * through EmployerHomePresenter.viewOf.
 */
interface EmployerHomeView : ContactPersonView
