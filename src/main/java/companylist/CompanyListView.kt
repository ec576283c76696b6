package companylist

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker's company list, as CompanyListPresenter sees it.
 */
interface CompanyListView : ContactPersonView
