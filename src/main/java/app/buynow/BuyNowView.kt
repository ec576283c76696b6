package app.buynow

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The buy-package screen as its presenter holds it; the presenter and its handlers reach the
 * screen through BuyNowFragment, so this view adds no calls of its own.
 */
interface BuyNowView : ContactPersonView
