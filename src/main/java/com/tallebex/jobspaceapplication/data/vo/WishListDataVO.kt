/*
 * Moshi-mapped record for one saved job entry, with an id, a uuid, job and company details, an
 * applied flag and any extra questions. Every property is nullable and defaults to null, so a key
 * missing from the JSON stays null and is not an error.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter fills these properties. Java serialization of the nested question
 * list fails unless every element is also Serializable.
 */
@JsonClass(generateAdapter = true)
open class WishListDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "job_title")
    var job_title: String? = null,

    @Json(name = "job_type")
    var job_type: String? = null,

    @Json(name = "posted_at")
    var posted_at: String? = null,

    @Json(name = "company_id")
    var company_id: String? = null,

    @Json(name = "company_name")
    var company_name: String? = null,

    @Json(name = "company_logo")
    var company_logo: String? = null,

    @Json(name = "is_applied")
    var is_applied: Boolean? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "job_post_additional_questions")
    var job_post_additional_questions: List<AdditionalQuestionDataVO?>? = null

):Serializable
