package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json

// Model class for get suggested job post data
class SuggestedJobPostDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "is_top")
    var is_top: Int? = null,
    @Json(name = "job_title")
    var job_title: String? = null,
    @Json(name = "is_urgent")
    var is_urgent: Int? = null,
    @Json(name = "is_whitelisted")
    var is_whitelisted: Boolean? = false,
    @Json(name = "is_applied")
    var is_applied: Boolean? = false,
    @Json(name = "is_highlight")
    var is_highlight: Int? = null,
    @Json(name = "company_logo")
    var company_logo: String? = null,
    @Json(name = "company_name")
    var company_name: String? = null,
    @Json(name = "company_region")
    var company_region: String? = null,
    @Json(name = "company_township")
    var company_township: String? = null,
    @Json(name = "company_industry")
    var company_industry: String? = null,
)
