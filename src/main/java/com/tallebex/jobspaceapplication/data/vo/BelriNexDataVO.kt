/*
 * Holds one job-preference record read from JSON by a generated Moshi adapter, with nested
 * industries, job categories, job type and currency. It is Serializable, so it can be passed
 * through Java serialization.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves it null. salary is
 * a Long, and is_preference is kept as a raw Int.
 */
@JsonClass(generateAdapter = true)
open class BelriNexDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "job_title") var job_title: String? = null,
    @Json(name = "salary") var salary: Long? = null,
    @Json(name = "is_preference") var is_preference: Int? = null,
    @Json(name = "preferred_industries") var preferred_industries: List<IndustryDataVO>? = null,
    @Json(name = "preferred_job_categories") var preferred_job_categories: List<JobCategoryDataVO>? = null,
    @Json(name = "job_type") var job_type: JobTypeDataVO? = null,
    @Json(name = "currency") var currency: CurrencyDataVO? = null
) : Serializable
