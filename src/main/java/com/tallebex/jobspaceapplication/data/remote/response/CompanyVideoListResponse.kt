/*
 * Holds a parsed company-video list reply. Because generateAdapter is true, Moshi builds its
 * adapter at compile time rather than through reflection, and absent keys stay null.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CompanyVideoListResponse (
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") val metadata: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyVideoDataVO>? = null
)
