package app.seeker.appliedjobs

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the applied-jobs screen is to AppliedJobsPresenter; the presenter reaches the screen itself
 * (AppliedJobsFragment) for everything it changes.
 */
interface ActivityProvider : ContactPersonView
