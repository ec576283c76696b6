/*
 * Carries one JSON "about" record: identifiers, a name, content, vision and mission texts, and a
 * wallpaper string.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so partial JSON still parses.
 */
@JsonClass(generateAdapter = true)
class AboutDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "vision")
    var vision: String? = null,
    @Json(name = "mission")
    var mission: String? = null,
    @Json(name = "wallpaper")
    var wallpaper: String? = null
)
