/*
 * Models a reply body with an integer success code, a MetaDataVO and one EmployerCompanyDataVO
 * under data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmployerCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, and metaData and data are var, so both are mutable after parsing.
 */
@JsonClass(generateAdapter = true)
open class CompanyInfoResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: EmployerCompanyDataVO? = null
)
