package app.seeker.profile

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The profile tab as its presenter holds it; the response handlers reach the fragment itself.
 */
interface HomeView : ContactPersonView
