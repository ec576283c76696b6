package terms

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The terms and conditions screen, as TermsPresenter sees it.
 */
interface TermsView : ContactPersonView
