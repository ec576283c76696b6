/*
 * Groups nullable email, phone and password fields into one update value; change_password is typed
 * as an Int rather than a Boolean.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class SeekerMeUpdateRequest(
    val email : String?,
    val phone_no : String?,
    val change_password : Int?,
    val current_password: String?,
    val password: String?,
    val password_confirmation: String?
)
