package velviro

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The generated-CV screen as its presenter holds it; the callbacks reach the screen itself.
 */
interface VelviRoView : ContactPersonView
