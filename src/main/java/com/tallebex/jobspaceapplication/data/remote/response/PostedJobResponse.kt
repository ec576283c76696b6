/*
 * Parses a reply listing JobDataVO entries under "data", together with "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Not open, unlike several sibling responses, so it cannot be subclassed.
 */
@JsonClass(generateAdapter = true)
class PostedJobResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobDataVO>? = null
)
