package app.jobsearch

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the job search screen is to SearchJobPresenter; the presenter and its handlers reach the
 * screen itself (JobListFragment) for everything they change.
 */
interface JobListView : ContactPersonView
