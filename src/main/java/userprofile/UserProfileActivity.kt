package userprofile

/** An applicant's profile, as the posted job's applicant list names it: ViewProfileActivity. */
typealias UserProfileActivity = com.tallebex.jobspaceapplication.ui.employer.view_profile.ViewProfileActivity
