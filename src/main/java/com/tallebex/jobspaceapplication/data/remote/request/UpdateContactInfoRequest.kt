/*
 * Holds contact details to update; all four fields may be null.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class UpdateContactInfoRequest(
    val name: String?,
    val email : String?,
    val phone_no: String?,
    val employer_position_id :String?,
)
