/*
 * Maps a JSON reply holding a success code, a metadata object and a list of EmployerPositionDataVO
 * records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmployerPositionDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class, and any key missing from the JSON leaves its field
 * at the null default.
 */
@JsonClass(generateAdapter = true)
open class EmployerPositionResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<EmployerPositionDataVO>? = null
)
