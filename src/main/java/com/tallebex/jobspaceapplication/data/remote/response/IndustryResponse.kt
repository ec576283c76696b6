/*
 * Maps a JSON reply holding only a success code and a list of IndustryDataVO records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property reads "metadata", so Moshi skips that key if the reply sends it.
 */
@JsonClass(generateAdapter = true)
class IndustryResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "data") var data: List<IndustryDataVO>? = null
)
