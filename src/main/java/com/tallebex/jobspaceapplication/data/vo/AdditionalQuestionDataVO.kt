/*
 * Holds one extra question tied to a job post by job_post_id, with a numeric answer.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Unlike the other fields, answer defaults to 0 rather than null; Serializable allows storage in a
 * Bundle.
 */
@JsonClass(generateAdapter = true)
class AdditionalQuestionDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "job_post_id")
    var job_post_id: Int? = null,
    @Json(name = "question")
    var question: String? = null,
    @Json(name = "answer")
    var answer: Int? = 0
) : Serializable
