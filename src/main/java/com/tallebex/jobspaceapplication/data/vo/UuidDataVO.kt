/*
 * Wraps a single uuid string parsed from JSON, null if the key is missing.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class UuidDataVO(
    @Json(name = "uuid")
    var uuid: String? = null,
)
