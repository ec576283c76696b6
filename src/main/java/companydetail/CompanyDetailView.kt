package companydetail

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker's company page, as CompanyDetailPresenter sees it.
 */
interface CompanyDetailView : ContactPersonView
