package app.landanix

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The package-history screen as its presenter holds it; the request and its callbacks reach the
 * screen through LandaNixFragment, so this view adds no calls of its own.
 */
interface LandaNixView : ContactPersonView
