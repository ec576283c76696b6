/*
 * Wraps one job_post_id string, which is nullable, so null is accepted.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class JobApplyRequest(
    val job_post_id: String?
)
