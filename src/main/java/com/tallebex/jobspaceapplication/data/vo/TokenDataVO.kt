/*
 * Holds a parsed token response: its type, the access token string and an expiry value kept as
 * Long, so numbers beyond Int range still parse.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TokenDataVO(

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "access_token")
    var access_token: String? = null,

    @Json(name = "expired_at")
    var expired_at: Long? = null
)
