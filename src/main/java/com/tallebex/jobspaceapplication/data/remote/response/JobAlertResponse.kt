/*
 * Maps a JSON reply holding a success code, a metadata object and one JobAlertDataVO object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobAlertDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is a single object rather than a list, so a JSON array under that key fails to parse.
 */
@JsonClass(generateAdapter = true)
open class JobAlertResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: JobAlertDataVO? = null
)
