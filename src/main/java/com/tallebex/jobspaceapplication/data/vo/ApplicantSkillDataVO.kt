/*
 * Holds one skill and its proficiency from the skills list of ApplicantProfileDataVO, parsed by
 * Moshi with every field optional.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApplicantSkillDataVO (
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "proficiency")
    var proficiency: String? = null
)
