/*
 * Holds a job alert's settings: two Int codes, then the name, region, township, keywords,
 * experience id and email as strings.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class JobAlertRequest(
    val alert_type: Int,
    val job_alert_name: String,
    val alert_subscription: Int,
    val region_id: String,
    val township_id: String,
    val keywords: String,
    val experience_length_id: String,
    val email: String,
)
