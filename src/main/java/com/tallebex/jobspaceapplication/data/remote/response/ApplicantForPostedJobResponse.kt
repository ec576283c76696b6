/*
 * Models a reply body with an integer success code, a MetaDataVO and a list of
 * ApplicantForPostedJobDataVO.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing data key leaves the list null rather than empty, so callers must handle both.
 */
@JsonClass(generateAdapter = true)
open class ApplicantForPostedJobResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<ApplicantForPostedJobDataVO>? = null
)
