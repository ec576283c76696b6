package app.seeker.job_detail

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the seeker's job detail screen is to SeekerJobDetailPresenter; the result handlers reach the
 * screen itself through the presenter's getActivity().
 */
interface ActivityRef : ContactPersonView
