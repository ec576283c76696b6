/*
 * Models one job post decoded by Moshi from snake_case JSON keys, with company, region, township,
 * currency, category, role, offers and extra questions decoded as nested objects or lists. Every
 * field is nullable and defaults to null, so a missing key leaves null instead of failing the
 * parse. The companion turns either job lists or suggested posts into lists of JobDataVO, so
 * callers can treat both feeds as one type.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Salary is split into min_salary and max_salary as Long, flags such as is_urgent and is_top come
 * as Int, and is_applied and is_whitelisted as Boolean. Each Kotlin type must match its JSON
 * value, or Moshi rejects the whole payload.
 */
@JsonClass(generateAdapter = true)
open class JobDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "sharable_link")
    var sharable_link: String? = null,

    @Json(name = "job_title")
    var job_title: String? = null,

    @Json(name = "vacancy")
    var vacancy: String? = null,

    @Json(name = "salary_type")
    var salary_type: Int? = null,

    @Json(name = "max_salary")
    var max_salary: Long? = null,

    @Json(name = "min_salary")
    var min_salary: Long? = null,

    @Json(name = "is_negotiable")
    var is_negotiable: String? = null,

    @Json(name = "job_description")
    var job_description: String? = null,

    @Json(name = "job_specification")
    var job_specification: String? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "gender")
    var gender: Int? = null,

    @Json(name = "notify_type")
    var notify_type: Int? = null,

    @Json(name = "notify_mail")
    var notify_mail: String? = null,

    @Json(name = "hide_company_profile")
    var hide_company_profile: Int? = null,

    @Json(name = "is_urgent")
    var is_urgent: Int? = null,

    @Json(name = "is_highlight")
    var is_highlight: Int? = null,

    @Json(name = "is_top")
    var is_top: Int? = null,

    @Json(name = "reads")
    var reads: Int? = null,

    @Json(name = "published_date")
    var published_date: String? = null,

    @Json(name = "time")
    var time: String? = null,

    @Json(name = "posted_date")
    var posted_date: String? = null,

    @Json(name = "is_whitelisted")
    var is_whitelisted: Boolean? = null,

    @Json(name = "is_applied")
    var is_applied: Boolean? = null,

    @Json(name = "expired_at")
    var expired_at: String? = null,

    @Json(name = "company")
    var company: CompanyDataVO? = null,

    @Json(name = "region")
    var region: RegionDataVO? = null,

    @Json(name = "township")
    var township: TownshipDataVO? = null,

    @Json(name = "experience_length")
    var experience_length: ExperienceLengthDataVO? = null,

    @Json(name = "currency")
    var currency: CurrencyDataVO? = null,

    @Json(name = "qualifications")
    var qualifications: List<QualificationsDataVO>? = null,

    @Json(name = "industry")
    var industry: IndustryDataVO? = null,

    @Json(name = "job_type")
    var job_type: JobTypeDataVO? = null,

    @Json(name = "job_post_offers")
    var job_post_offers: List<JobPostOfferDataVO>? = null,

    @Json(name = "job_category")
    var job_category: JobCategoryDataVO? = null,

    @Json(name = "job_role")
    var job_role: JobRoleDataVO? = null,

    @Json(name = "job_post_additional_questions")
    var job_post_additional_questions: List<AdditionalQuestionDataVO>? = null,



) : Serializable
{
    // Both mapToJobsList overloads share a name but differ only in the List element type, so their
    // erased JVM signatures would clash, which is why the second one carries @JvmName.
    companion object {
        /**
         * Returns the same list instance it was given, so later changes to that list show through.
         */
        fun mapToJobsList(items: List<JobDataVO>): List<JobDataVO> = items

        /** Suggested posts as job entries (id, uuid and title), as the home feed counts them. */
        @JvmName("mapSuggestedToJobsList")
        fun mapToJobsList(items: List<SuggestedJobPostDataVO>): List<JobDataVO> =
            items.map { JobDataVO(id = it.id, uuid = it.uuid, job_title = it.job_title) }
    }
}
