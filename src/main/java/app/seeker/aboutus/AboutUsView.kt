package app.seeker.aboutus

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The about-us screen, as AboutUsPresenter sees it.
 */
interface AboutUsView : ContactPersonView
