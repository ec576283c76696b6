/*
 * Pairs an integer type with a user_id string in one request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class ChangeApplicantTypeRequest(

    val type: Int,
    val user_id: String,

    )
