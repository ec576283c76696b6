/*
 * Wraps a single non-null integer status in an immutable data class.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class StatusRequest (
    val status : Int
)
