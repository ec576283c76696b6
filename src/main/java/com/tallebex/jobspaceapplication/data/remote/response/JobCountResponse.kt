/*
 * Maps a JSON reply holding a success code, a metadata object and one JobCountDataVO object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is a single object, so it is null when the key is absent or the JSON value is null.
 */
@JsonClass(generateAdapter = true)
class JobCountResponse (
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: JobCountDataVO? = null
)
