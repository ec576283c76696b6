/*
 * Holds a parsed product reply whose data items are whole CompanyPromotionResponse objects. Each
 * item has its own success, metadata and data fields.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpComProductResponse (
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyPromotionResponse>? = null
)
