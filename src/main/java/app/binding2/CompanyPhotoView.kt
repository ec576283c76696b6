package app.binding2

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Add-photo screen as its presenter sees it; the presenter reaches the screen itself.
 */
interface CompanyPhotoView : ContactPersonView
