/*
 * Models a JSON reply whose "data" key holds a single ProfileDataVO object, not a list, beside the
 * "success" code and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.ProfileDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys stay null, so callers must null-check every field before reading it.
 */
@JsonClass(generateAdapter = true)

open class ProfileResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: ProfileDataVO? = null,
)
