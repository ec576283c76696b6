/*
 * Carries nullable limit and offset integers for company images.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class CompanyImageRequest(

    val limit: Int?,
    val offset: Int?

)
