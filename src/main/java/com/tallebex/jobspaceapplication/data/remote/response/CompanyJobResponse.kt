/*
 * Models a reply body with an integer success code, a MetaDataVO and a list of JobDataVO under
 * data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills these fields from the success, metadata and data keys.
 */
@JsonClass(generateAdapter = true)
class CompanyJobResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") val metadata: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobDataVO>? = null
)
