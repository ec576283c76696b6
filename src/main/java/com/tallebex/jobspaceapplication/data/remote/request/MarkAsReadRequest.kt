/*
 * Wraps one nullable Int status, so null is accepted at construction.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class MarkAsReadRequest (
    val status: Int?,
        )
