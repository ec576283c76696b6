/*
 * Holds profile fields and password fields, every one nullable, with change_password given as an
 * integer rather than a boolean.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class EmployerMeUpdateRequest(
    val full_name:String?,
    val business_name:String?,
    val email:String?,
    val mobile_no: String?,
    val change_password: Int?,
    val current_password: String?,
    val password: String?,
    val password_confirmation: String?
)
