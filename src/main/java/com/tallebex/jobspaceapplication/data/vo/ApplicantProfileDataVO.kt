/*
 * Gathers a full applicant profile. Moshi reads the top-level id, uuid, name and image, then reads
 * the nested experience and personal_detail objects and four arrays into their own VO types.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each nested object or list is null when its key is missing, so callers must check it before
 * reading nested fields.
 */
@JsonClass(generateAdapter = true)
open class ApplicantProfileDataVO (
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "profile_img")
    var profile_img: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "experience")
    var experience: ApplicantExperienceDataVO? = null,
    @Json(name = "personal_detail")
    var personal_detail: ApplicantPersonalDetailDataVO? = null,
    @Json(name = "experience_histories")
    var experience_histories: List<ApplicantExperienceHistoryDataVO>? = null,
    @Json(name = "education_histories")
    var education_histories: List<ApplicantEducationHistoryDataVO>? = null,
    @Json(name = "language_skills")
    var language_skills: List<ApplicantLanguageSkillDataVO>? = null,
    @Json(name = "skills")
    var skills: List<ApplicantSkillDataVO>? = null
)
