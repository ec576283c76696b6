/*
 * Holds the dashboard counters, mapping three JSON count keys onto nullable Int properties.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key leaves its count null rather than zero, so callers must treat null separately.
 */
@JsonClass(generateAdapter = true)
class DashboardDataVO(
    @Json(name = "view_cnt") var view_cnt: Int?= null,
    @Json(name = "applied_jobs_cnt") var applied_jobs_cnt : Int? = null,
    @Json(name = "notification_cnt")var notification_cnt: Int?= null,
)
