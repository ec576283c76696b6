/*
 * Holds job post counts named top, question, count, urgent and highlight, each decoded by Moshi as
 * a nullable Int.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike JobDataVO, it is not Serializable.
 */
@JsonClass(generateAdapter = true)
open class JobPostDataVO(
    @Json(name = "top")
    var top: Int? = null,

    @Json(name = "question")
    var question: Int? = null,

    @Json(name = "count")
    var count: Int? = null,

    @Json(name = "urgent")
    var urgent: Int? = null,

    @Json(name = "highlight")
    var highlight: Int? = null


)
