/*
 * Carries the same fields as JobAlertRequest, in the same order, with an extra uuid string placed
 * first.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class JobAlertUpdateRequest (
    val uuid: String,
    val alert_type: Int,
    val job_alert_name: String,
    val alert_subscription: Int,
    val region_id: String,
    val township_id: String,
    val keywords: String,
    val experience_length_id: String,
    val email: String
        ) {
}
