package app.employer.video

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Add-video screen as its presenter sees it; a created video hides the loading dialog.
 */
interface CompanyAddVideoView : ContactPersonView {
    fun hideLoading()
}
