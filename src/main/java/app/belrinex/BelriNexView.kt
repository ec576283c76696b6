package app.belrinex

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The job preference screen as its presenter holds it; the save callbacks reach the screen itself.
 */
interface BelriNexView : ContactPersonView
