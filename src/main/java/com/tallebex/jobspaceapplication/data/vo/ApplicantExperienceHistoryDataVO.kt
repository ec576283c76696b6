/*
 * Describes one entry of an applicant's work history, parsed by Moshi, and ApplicantProfileDataVO
 * holds a list of these under experience_histories.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key maps to the property of the same name, and date and salary stay raw strings, so no
 * number or date parsing happens here.
 */
@JsonClass(generateAdapter = true)
open class ApplicantExperienceHistoryDataVO (
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "job_title")
    var job_title: String? = null,
    @Json(name = "company")
    var company: String? = null,
    @Json(name = "industry")
    var industry: String? = null,
    @Json(name = "job_role")
    var job_role: String? = null,
    @Json(name = "salary")
    var salary: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "reference")
    var reference: String? = null
)
