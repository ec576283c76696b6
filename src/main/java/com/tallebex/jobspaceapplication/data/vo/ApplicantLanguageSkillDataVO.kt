/*
 * Holds one language entry from an applicant profile's language_skills list, parsed by Moshi.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The read, write and speak fields are strings and primary is an Int, each kept exactly as sent,
 * with null for any missing key.
 */
@JsonClass(generateAdapter = true)
open class ApplicantLanguageSkillDataVO (
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "proficiency")
    var proficiency: String? = null,
    @Json(name = "language")
    var language: String? = null,
    @Json(name = "read")
    var read: String? = null,
    @Json(name = "write")
    var write: String? = null,
    @Json(name = "speak")
    var speak: String? = null,
    @Json(name = "primary")
    var primary: Int? = null
)
