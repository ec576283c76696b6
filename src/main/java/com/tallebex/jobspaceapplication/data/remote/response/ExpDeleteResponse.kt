/*
 * Maps a JSON reply holding a success code, a metadata object and a text message in place of a
 * data payload.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * message stays null when the reply has no "message" key.
 */
@JsonClass(generateAdapter = true)
open class ExpDeleteResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "message") var message: String? = null
)
