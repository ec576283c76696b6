/*
 * Models a JSON reply holding one SeekerMeDataVO object under "data", plus the Int "success" code
 * and "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.SeekerMeDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so callers must check for null before reading the profile.
 */
@JsonClass(generateAdapter = true)
open class SeekerProfileResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: SeekerMeDataVO? = null
)
