/*
 * Models a reply body with an integer success code, a MetaDataVO and a list of CSCategoryDataVO
 * under data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CSCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, so another type can extend it, and a missing key leaves its field null.
 */
@JsonClass(generateAdapter = true)
open class CareerResourcesResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<CSCategoryDataVO>? = null
)
