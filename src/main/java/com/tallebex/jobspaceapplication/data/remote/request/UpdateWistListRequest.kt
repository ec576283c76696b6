/*
 * Names a job post and an Int type; neither field may be null.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class UpdateWistListRequest(
    val job_post_id: String,
    val type: Int
)
