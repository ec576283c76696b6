/*
 * Holds one posted job as parsed from JSON by Moshi, with the nested `chart` list and `analysis`
 * object read through their own adapters. Every field is nullable and defaults to null, so any key
 * missing from the payload leaves its field null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpPostedJobDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "time")
    var time: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "view_count")
    var view_count: Int? = null,
    @Json(name = "region")
    var region: String? = null,
    @Json(name = "posted_date")
    var posted_date: String? = null,
    @Json(name = "township")
    var township: String? = null,
    @Json(name = "job_title")
    var job_title: String? = null,
    @Json(name = "job_description")
    var job_description: String? = null,
    @Json(name = "employment_type")
    var employment_type: String? = null,
    @Json(name = "job_specification")
    var job_specification: String? = null,
    @Json(name = "jobPostOffers")
    var jobPostOffers: String? = null,
    @Json(name = "qualifications")
    var qualifications: String? = null,
    @Json(name = "expired_date")
    var expired_date: String? = null,
    @Json(name = "chart")
    var chart: List<ChartDataVO>? = null,
    @Json(name = "analysis")
    var analysis: EmpAnalysisDataVO? = null
)
