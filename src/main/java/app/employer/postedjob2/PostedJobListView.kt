package app.employer.postedjob2

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The applicant list of a posted job as its presenter holds it; the presenter and its handler
 * reach the screen through PostedJobListActivity, so this view adds no calls of its own.
 */
interface PostedJobListView : ContactPersonView
