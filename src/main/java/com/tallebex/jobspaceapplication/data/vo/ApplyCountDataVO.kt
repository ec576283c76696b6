/*
 * Holds the all and active counts parsed by Moshi, and missing keys stay null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApplyCountDataVO (
    @Json(name = "all")
    var all: Int? = null,
    @Json(name = "active")
    var active: Int? = null
)
