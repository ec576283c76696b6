/*
 * Carries a company profile read from JSON by Moshi. Location, size and industry arrive twice:
 * once as numeric `*_id` fields and once as nested `StandardDataVO` objects. Each one is filled
 * independently, so either can be null while the other is set.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapter; all properties are mutable and null by default, so absent keys are tolerated.
 * `is_promote` is read as an integer, while `is_followed` is a JSON boolean; a payload sending
 * `true` for `is_promote` would fail to parse.
 */
@JsonClass(generateAdapter = true)
open class EmployerCompanyDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "country_id") var country_id: Int? = null,
    @Json(name = "region_id") var region_id: Int? = null,
    @Json(name = "township_id") var township_id: Int? = null,
    @Json(name = "employee_count_id") var employee_count_id: Int? = null,
    @Json(name = "industry_id") var industry_id: Int? = null,
    @Json(name = "company_name") var company_name: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "mobile_no") var mobile_no: String? = null,
    @Json(name = "website") var website: String? = null,
    @Json(name = "logo") var logo: String? = null,
    @Json(name = "founded_since") var founded_since: String? = null,
    @Json(name = "banner") var banner: String? = null,
    @Json(name = "about_us") var about_us: String? = null,
    @Json(name = "street") var street: String? = null,
    @Json(name = "is_promote") var is_promote: Int? = null,
    @Json(name = "job_count") var job_count: Int? = null,
    @Json(name = "employee_view") var employee_view: Int? = null,
    @Json(name = "click_away_count") var click_away_count: Int? = null,
    @Json(name = "is_followed") var is_followed: Boolean? = null,
    @Json(name = "region") var region: StandardDataVO? = null,
    @Json(name = "township") var township: StandardDataVO? = null,
    @Json(name = "employee_count") var employee_count: StandardDataVO? = null,
    @Json(name = "industry") var industry: StandardDataVO? = null,
    @Json(name = "country") var country: StandardDataVO? = null
)
