package seeker.fileupload

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The CV upload screen as its presenter holds it; the result handlers reach the screen itself.
 */
interface FileUploadView : ContactPersonView
