/*
 * Holds five non-null sign-up strings; nothing here checks that password and password_confirmation
 * match.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class SignUpRequest(
    val full_name: String,
    val phone_no: String,
    val email: String,
    val password: String,
    val password_confirmation: String
)
