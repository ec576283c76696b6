package com.tallebex.jobspaceapplication.ui.seeker.success_sign_up

/**
 * The sign-up success screen is built once, in ui.seeker.signup (this package's own copy of it is
 * left out of the build); callers that name it here reach that one.
 */
typealias SeekerSignUpSuccessActivity = com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpSuccessActivity
