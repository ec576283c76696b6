/*
 * Carries one applicant's entry for a posted job, read from JSON by a Moshi-generated adapter. It
 * is also Serializable, so an instance can be written with Java object serialization, for example
 * as an Android Intent or Bundle extra.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rating and type are read as Ints while age stays a String, and additional_questions is null when
 * its key is absent but an empty list for an empty array.
 */
@JsonClass(generateAdapter = true)
open class ApplicantForPostedJobDataVO (
    @Json(name = "user_id")
    var user_id: String? = null,
    @Json(name = "applied_date")
    var applied_date: String? = null,
    @Json(name = "posted_date")
    var posted_date: String? = null,
    @Json(name = "rating")
    var rating: Int? = null,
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
    var education: String? = null,
    @Json(name = "type")
    var type: Int? = null,
    @Json(name = "additional_questions")
    var additional_questions: List<AdditionalQuestionDataVO>? = null
): Serializable
