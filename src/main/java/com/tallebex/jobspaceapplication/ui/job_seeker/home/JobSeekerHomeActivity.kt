package com.tallebex.jobspaceapplication.ui.job_seeker.home

/**
 * The job seeker's home is MainActivity.
 */
typealias JobSeekerHomeActivity = com.tallebex.jobspaceapplication.ui.MainActivity
