package com.tallebex.jobspaceapplication.ui.employer.home

/**
 * The employer's home is EmployerMainActivity.
 */
typealias EmployerHomeActivity = com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
