/*
 * Describes one language entry, holding both the language and proficiency ids and their display
 * strings, plus flags for primary, read, speak and write.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ids travel as strings while id is an Int; each Boolean flag stays null, not false, when its
 * key is absent.
 */
@JsonClass(generateAdapter = true)
class AddLanguageDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "is_primary")
    var is_primary: Boolean? = null,
    @Json(name = "is_read")
    var is_read: Boolean? = null,
    @Json(name = "is_speak")
    var is_speak: Boolean? = null,
    @Json(name = "is_write")
    var is_write: Boolean? = null,
    @Json(name = "job_language_id")
    var job_language_id: String? = null,
    @Json(name = "proficiency_id")
    var proficiency_id: String? = null,
    @Json(name = "job_language")
    var job_language: String? = null,
    @Json(name = "proficiency")
    var proficiency: String? = null
)
