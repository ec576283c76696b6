package app.signup

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker sign-up screen as its presenter sees it; the result handlers reach the screen itself.
 */
interface SeekerSignUpView : ContactPersonView
