/*
 * Carries one optional company_uuid, which defaults to null when omitted.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class CompanyUuidRequest(
    val company_uuid: String? = null,
)
