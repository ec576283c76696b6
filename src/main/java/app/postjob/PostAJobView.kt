package app.postjob

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The post-a-job screen as its presenter holds it. The presenter and its handlers reach the
 * screen's own members through PostAJobActivity, so this view adds no calls of its own.
 */
interface PostAJobView : ContactPersonView
