/*
 * Pairs a skill id with a proficiency id, both as strings, for one skill entry.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null.
 */
@JsonClass(generateAdapter = true)
class AddSkillDataVO(
    @Json(name = "proficiency_id")
    var proficiency_id: String? = null,
    @Json(name = "skill_id")
    var skill_id: String? = null
)
