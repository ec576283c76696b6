/*
 * Carries three nullable integers, limit, offset and type, as one immutable value for a
 * news-and-events request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class NewsAndEventsRequest(
    val limit: Int?,
    val offset: Int?,
    val type: Int?,
)
