/*
 * Holds one work-experience record that a Moshi-generated adapter parses from JSON. Its notice
 * period, job category, role, currency, position and industry are nested value objects. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves that field
 * null instead of failing the parse. It implements Serializable, and Java serialization of it
 * fails if a non-null nested object's class is not Serializable.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GetExperienceDataVO(
    @Json(name = "id")
    var id: Int?= null,

    @Json(name = "uuid")
    var uuid: String?= null,

    @Json(name = "user_id")
    var user_id: Int?= null,

    @Json(name = "job_title")
    var job_title: String?= null,

    @Json(name = "company_name")
    var company_name: String?= null,

    @Json(name = "start_date")
    var start_date: String?= null,

    @Json(name = "end_date")
    var end_date: String?= null,

    @Json(name = "salary")
    var salary: Long?= null,

    @Json(name = "notice_period")
    var notice_period: StandardDataVO?= null,

    @Json(name = "description")
    var description: String?= null,

    @Json(name = "reference")
    var reference: String?= null,

    @Json(name = "is_present")
    var is_present: Int?= null,

    @Json(name = "hide_salary")
    var hide_salary: Int?= null,

    @Json(name = "job_category")
    var job_category: JobCategoryDataVO?= null,

    @Json(name = "job_role")
    var job_role: JobRoleDataVO?= null,

    @Json(name = "currency")
    var currency: CurrencyDataVO?= null,

    @Json(name = "position")
    var position: JobLevelDataVO?= null,

    @Json(name = "industry")
    var industry: IndustryDataVO?= null,
): Serializable
