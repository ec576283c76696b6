package com.tallebex.jobspaceapplication.ui.login

import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity

/** E-mail log-in is the seeker sign-in screen, whose e-mail form signs in with username and password. */
typealias EmailLogInActivity = SeekerSignInActivity
