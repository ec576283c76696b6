/*
 * Summarises one applicant with id, name, profile image, job title, experience, age and education.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field, user_id and age included, is a nullable String, so numeric values arrive as text.
 */
@JsonClass(generateAdapter = true)
class ApplicantDataVO(
    @Json(name = "user_id")
    var user_id: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "profile_img")
    var profile_img: String? = null,
    @Json(name = "job_title")
    var job_title: String? = null,
    @Json(name = "experiences")
    var experiences: String? = null,
    @Json(name = "age")
    var age: String? = null,
    @Json(name = "education")
    var education: String? = null
)
