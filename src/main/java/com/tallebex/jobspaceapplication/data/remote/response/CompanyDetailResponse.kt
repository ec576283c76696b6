/*
 * Models a reply body with an integer success code, a MetaDataVO and one CompanyDataVO under data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so a missing key leaves that field null.
 */
@JsonClass(generateAdapter = true)
class CompanyDetailResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: CompanyDataVO? = null
)
