/*
 * Carries a single email string, the only field in this request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class ForgetRequest (
    val email : String
        )
