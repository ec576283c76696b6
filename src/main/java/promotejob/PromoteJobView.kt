package promotejob

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The promote-job screen as its presenter holds it; the presenter and its handlers reach the
 * screen through PromoteJobActivity, so this view adds no calls of its own.
 */
interface PromoteJobView : ContactPersonView
