package seeker.usertype

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The role chooser as its presenter sees it; the version handler reaches the screen itself.
 */
interface UserTypeView : ContactPersonView
