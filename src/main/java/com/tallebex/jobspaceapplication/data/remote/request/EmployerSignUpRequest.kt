/*
 * Holds the six string fields of an employer sign-up, including both the password and its
 * confirmation.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class EmployerSignUpRequest (
    val full_name: String,
    val mobile_no: String,
    val email: String,
    val business_name: String,
    val password: String,
    val password_confirmation: String
)
