/*
 * Holds one work-experience entry, mapped from JSON keys by a Moshi-generated adapter. Related
 * lookups such as currency, industry and position are kept as string ids, not nested objects.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The notice_period property is bound to the JSON key "notice_period_id", so code and JSON use
 * different names for it; hide_salary and is_present are JSON booleans.
 */
@JsonClass(generateAdapter = true)
open class ExperienceDataVO(

    @Json(name = "company_name") var company_name: String? = null,
    @Json(name = "currency_id") var currency_id: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "designation") var designation: String? = null,
    @Json(name = "end_date") var end_date: String? = null,
    @Json(name = "hide_salary") var hide_salary: Boolean? = null,
    @Json(name = "industry_id") var industry_id: String? = null,
    @Json(name = "is_present") var is_present: Boolean? = null,
    @Json(name = "job_category_id") var job_category_id: String? = null,
    @Json(name = "job_role_id") var job_role_id: String? = null,
    @Json(name = "job_title") var job_title: String? = null,
    @Json(name = "notice_period_id") var notice_period: String? = null,
    @Json(name = "position_id") var position_id: String? = null,
    @Json(name = "reference") var reference: String? = null,
    @Json(name = "salary") var salary: String? = null,
    @Json(name = "start_date") var start_date: String? = null

)
