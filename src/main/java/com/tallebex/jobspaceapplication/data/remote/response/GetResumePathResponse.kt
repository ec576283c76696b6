/*
 * Maps a JSON reply holding a success code, a metadata object and one GetResumePathDataVO object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.GetResumePathDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Here data is a single object, so a JSON array under "data" makes Moshi throw instead of parsing.
 */
@JsonClass(generateAdapter = true)
open class GetResumePathResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: GetResumePathDataVO? = null
)
