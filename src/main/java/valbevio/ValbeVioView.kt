package valbevio

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The skills list as its presenter holds it; the response handler reaches the screen itself.
 */
interface ValbeVioView : ContactPersonView
