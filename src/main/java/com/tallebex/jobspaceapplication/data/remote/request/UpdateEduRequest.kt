/*
 * Holds one education entry for update; qualification, field and country go as nullable ID
 * strings.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class UpdateEduRequest(
    val school_name: String?,
    val qualification_id : String?,
    val academic_field_id: String?,
    val country_id : String?,
    val graduation_date : String?,
    val additional_info : String?
)
