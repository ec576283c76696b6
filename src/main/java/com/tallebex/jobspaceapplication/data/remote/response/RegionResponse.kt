/*
 * Models a JSON reply carrying a list of RegionDataVO entries under "data", plus the Int "success"
 * code and "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are nullable with null defaults, so partial replies still parse.
 */
@JsonClass(generateAdapter = true)
class RegionResponse(@Json(name = "success") val success: Int? = null,
                     @Json(name = "metadata") var metaData: MetaDataVO? = null,
                     @Json(name = "data") var data: List<RegionDataVO>? = null)
