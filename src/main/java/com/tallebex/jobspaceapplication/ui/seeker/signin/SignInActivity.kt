package com.tallebex.jobspaceapplication.ui.seeker.signin

/** The e-mail sign-in is this same screen: its e-mail form signs in with username and password. */
typealias SignInActivity = SeekerSignInActivity
