/*
 * Maps a JSON reply holding a success code, a metadata object and a list of GetExperienceDataVO
 * records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each list element is parsed by the adapter for GetExperienceDataVO; a missing "data" key leaves
 * the list null.
 */
@JsonClass(generateAdapter = true)
open class ExperienceResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<GetExperienceDataVO>? = null
)
