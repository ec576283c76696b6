package app.evroro

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The posted-job overview as its presenter holds it; the presenter and its handler reach the
 * screen through EvroRoActivity, so this view adds no calls of its own.
 */
interface EvroRoView : ContactPersonView
