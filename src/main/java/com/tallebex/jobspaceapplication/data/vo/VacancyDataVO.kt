/*
 * Holds one vacancy entry parsed from JSON by a generated Moshi adapter; it is Serializable, and
 * all its fields are String or Int.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults to null, so the class can also be built with no arguments.
 */
@JsonClass(generateAdapter = true)
open class VacancyDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "logo")
    var logo: String? = null,

    @Json(name = "job_title")
    var job_title: String? = null,

    @Json(name = "company_id")
    var company_id: String? = null,

    @Json(name = "job_type")
    var job_type: String? = null,

    @Json(name = "company_name")
    var company_name: String? = null
): Serializable
