/*
 * Describes one job post as an employer sees it, parsed from JSON by a Moshi adapter generated
 * from this class. Alongside the post's own details, it holds nested lists of qualification and
 * offer objects, which Moshi parses with those classes' own adapters, and per-stage counts of
 * applicants.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing the parse. The flags is_urgent, is_highlight and is_top are
 * read as JSON integers, not booleans, and hired is typed as a string while the other stage counts
 * are integers.
 */
@JsonClass(generateAdapter = true)
open class EmployerPostedJobDataVO(

    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "job_title") var job_title: String? = null,
    @Json(name = "is_urgent") var is_urgent: Int? = null,
    @Json(name = "is_highlight") var is_highlight: Int? = null,
    @Json(name = "is_top") var is_top: Int? = null,
    @Json(name = "reads") var reads: Int? = null,
    @Json(name = "published_date") var published_date: String? = null,
    @Json(name = "posted_date") var posted_date: String? = null,
    @Json(name = "expired_at") var expired_at: String? = null,
    @Json(name = "company") var company: String? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "region") var region: String? = null,
    @Json(name = "township") var township: String? = null,
    @Json(name = "experience_length") var experience_length: String? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "qualifications") var qualifications: List<QualificationsDataVO>? = null,
    @Json(name = "industry") var industry: String? = null,
    @Json(name = "job_type") var job_type: String? = null,
    @Json(name = "job_post_offers") var job_post_offers: List<JobPostOfferDataVO>? = null,
    @Json(name = "status") var status: Int? = null,
    @Json(name = "status_dec") var status_dec: String? = null,
    @Json(name = "applied") var applied: Int? = null,
    @Json(name = "prescreens") var prescreens: Int? = null,
    @Json(name = "interviews") var interviews: Int? = null,
    @Json(name = "shortlists") var shortlists: Int? = null,
    @Json(name = "hired") var hired: String? = null,
    @Json(name = "not_suitable") var not_suitable: Int? = null,
    @Json(name = "considering") var considering: Int? = null,
    @Json(name = "candidate") var candidate: Int? = null,

    ) {


}
