/*
 * Maps a JSON language entry to id, uuid and title through a generated Moshi adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any key left out of the JSON stays null.
 */
@JsonClass(generateAdapter = true)
open class LanguageDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var title: String? = null,
)
