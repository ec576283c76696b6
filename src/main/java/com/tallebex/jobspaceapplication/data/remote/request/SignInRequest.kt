package com.tallebex.jobspaceapplication.data.remote.request

/**
 * The e-mail (or user name) and password of a sign-in, for seekers and employers alike.
 */
data class SignInRequest(
    val email: String,
    val password: String
)
