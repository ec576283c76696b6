/*
 * Parses a reply listing JobTypeDataVO entries under "data", with "success" and "metadata" fields.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi build this adapter at compile time instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
class JobTypeResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobTypeDataVO>? = null
)
