/*
 * Holds a version string and force_update flag; force_update stays false when the key is missing
 * but becomes null if the JSON sends null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class VersionDataVO(
    @Json(name = "version")
    var version: String? = null,

    @Json(name = "force_update")
    var force_update: Boolean? = false
)
