package contactus

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The contact-us screen, as ContactUsPresenter sees it.
 */
interface ContactUsView : ContactPersonView
