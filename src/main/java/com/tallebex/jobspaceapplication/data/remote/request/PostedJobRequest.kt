/*
 * Carries nullable limit, offset and type integers, with the same shape as NewsAndEventsRequest.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class PostedJobRequest(
    val limit: Int?,
    val offset: Int?,
    val type: Int?
)
