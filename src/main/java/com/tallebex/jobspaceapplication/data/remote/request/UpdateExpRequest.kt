/*
 * Holds one work-experience entry for update; lookups like role and currency go as nullable ID
 * strings.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class UpdateExpRequest(
    val job_title: String?,
    val company_name: String?,
    val notice_period_id: String?,
    val job_category_id: String?,
    val job_role_id: String?,
    val position_id: String?,
    val industry_id: String?,
    val start_date: String?,
    val end_date: String?,
    val is_present : Int?,
    val currency_id: String?,
    val salary: String?,
    val hide_salary: Int?,
    val description: String?,
    val reference: String?,
)
