/*
 * Holds one job application as read by Moshi. generateAdapter = true makes Moshi codegen build its
 * adapter, and each @Json name gives the JSON key. Every field is nullable with a null default, so
 * a key missing from the payload stays null. The comparisons key nests a ComparisonsDataVO.
 */
package com.tallebex.jobspaceapplication.data

import com.tallebex.jobspaceapplication.data.vo.ComparisonsDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AppliedJobDataVO(

    @Json(name = "uuid")
    var uuid: String? = null,


    @Json(name = "type")
    var type: Int? = null,

    @Json(name = "view_cnt")
    var view_cnt: Int? = null,
    @Json(name = "job_post_id")
    var job_post_id: String? = null,

    @Json(name = "job_title")
    var job_title: String? = null,

    @Json(name = "company_name")
    var company_name: String? = null,

    @Json(name = "applied_at")
    var applied_at: String? = null,

    @Json(name = "apply_cnt")
    var apply_cnt: Int? = null,

    @Json(name = "company_logo")
    var company_logo: String? = null,

    @Json(name = "company_id")
    var company_id: String? = null,

    @Json(name = "state")
    var state: String? = null,

    @Json(name = "comparisons")
    var comparisons: ComparisonsDataVO? = null


)
