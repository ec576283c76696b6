/*
 * Maps a JSON reply holding a success code, a metadata object and a list of FieldOfStudyDataVO
 * records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is final, and an absent "data" key leaves the list null, not empty.
 */
@JsonClass(generateAdapter = true)
class FieldOfStudyResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<FieldOfStudyDataVO>? = null
)
