package experience

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The work-experience form as its presenter holds it; the result handlers reach the screen itself.
 */
interface WorkExpView : ContactPersonView
