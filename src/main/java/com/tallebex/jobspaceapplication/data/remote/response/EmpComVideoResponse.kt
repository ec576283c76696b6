/*
 * Holds a parsed company-video reply shaped like CompanyVideoListResponse. Unlike that class, this
 * one is open, and its metadata property is the var metaData.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpComVideoResponse (
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyVideoDataVO>? = null
)
