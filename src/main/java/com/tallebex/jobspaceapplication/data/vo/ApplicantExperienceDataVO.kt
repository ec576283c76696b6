/*
 * Holds a Moshi-parsed summary of an applicant's current experience as four optional text fields.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null JSON key leaves its property null.
 */
@JsonClass(generateAdapter = true)
open class ApplicantExperienceDataVO (
    @Json(name = "company_name")
    var company_name: String? = null,
    @Json(name = "job_title")
    var job_title: String? = null,
    @Json(name = "experiences")
    var experiences: String? = null,
    @Json(name = "notice")
    var notice: String? = null
)
