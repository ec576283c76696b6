/*
 * Pairs a non-null user_id string with a non-null integer rating in one immutable value.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class RatingRequest (
    val user_id : String,
    val rating : Int
)
