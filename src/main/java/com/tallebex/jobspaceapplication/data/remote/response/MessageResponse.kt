/*
 * Parses a reply with "success", "metadata" and a "message" string, and no data payload.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike LogoutResponse, message is a val, so it is fixed once parsed.
 */
@JsonClass(generateAdapter = true)
open class MessageResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "message") val message: String? = null
)
