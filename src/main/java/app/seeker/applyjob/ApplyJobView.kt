package app.seeker.applyjob

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the apply-job screen is to ApplyJobPresenter; the result handlers reach the screen itself
 * (SeekerApplyJobActivity) for everything they change.
 */
interface ApplyJobView : ContactPersonView
