/*
 * Parses a reply whose "data" key holds a list of JobLevelDataVO entries, with "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "data" key leaves data null, not an empty list.
 */
@JsonClass(generateAdapter = true)
class JobLevelResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobLevelDataVO>? = null
)
