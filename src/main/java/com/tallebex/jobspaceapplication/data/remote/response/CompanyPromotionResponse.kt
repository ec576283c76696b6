/*
 * Holds a parsed company-promotion reply. Its data list of CompanyPromotionDataVO is a var, so
 * callers may replace it after parsing, and absent keys leave every field null.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CompanyPromotionResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") val metadata: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyPromotionDataVO>? = null
)
