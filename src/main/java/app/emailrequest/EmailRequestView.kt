package app.emailrequest

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The e-mail request dialog as its presenter sees it; the callbacks reach the dialog itself.
 */
interface EmailRequestView : ContactPersonView
