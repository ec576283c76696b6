package app.employer.video

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Company video list as its presenter sees it; the callbacks reach the screen itself.
 */
interface CompanyVideoListView : ContactPersonView
