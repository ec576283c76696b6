/*
 * Maps a JSON reply holding a success code, a metadata object and a text message, with the same
 * shape as ExpDeleteResponse.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The message is a plain string, and it is null when the key is missing.
 */
@JsonClass(generateAdapter = true)
open class ForgetResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "message") var message: String? = null
)
