/*
 * Maps a JSON reply holding a success code, a metadata object and a list of TalentDataVO records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TalentDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is final, unlike the open response classes beside it, so it cannot be subclassed;
 * absent keys leave fields null.
 */
@JsonClass(generateAdapter = true)
class EmployerRecentAppliesResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<TalentDataVO>? = null
)
