package app.billing3

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The billing history as its presenter holds it; the presenter and its handler reach the screen
 * through BillingListFragment, so this view adds no calls of its own.
 */
interface BillingView : ContactPersonView
