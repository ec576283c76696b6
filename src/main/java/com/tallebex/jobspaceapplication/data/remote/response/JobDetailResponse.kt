/*
 * Maps a JSON reply holding a success code, a metadata object and one JobDataVO object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data holds one JobDataVO rather than a list, so an array under "data" makes the parse fail.
 */
@JsonClass(generateAdapter = true)
class JobDetailResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: JobDataVO? = null
)
