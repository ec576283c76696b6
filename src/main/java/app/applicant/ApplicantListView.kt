package app.applicant

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The employer's applicant list as its presenter holds it; the presenter and its callbacks reach
 * the screen through ApplicantListFragment, so this view adds no calls of its own.
 */
interface ApplicantListView : ContactPersonView
