/*
 * Models a reply body with an integer success code, a MetaDataVO and one ApplicantProfileDataVO
 * under data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ApplicantProfileDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a body lacking any of these keys still parses without error.
 */
@JsonClass(generateAdapter = true)
open class ApplicantProfileResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: ApplicantProfileDataVO? = null
)
