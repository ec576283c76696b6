/*
 * Bundles three counters from JSON: click-aways, job posts and followers.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each counter is a nullable Int defaulting to null, not zero.
 */
@JsonClass(generateAdapter = true)
class AnalysisDataVO(
    @Json(name = "click_away_count")
    var click_away_count: Int? = null,
    @Json(name = "job_post_count")
    var job_post_count: Int? = null,
    @Json(name = "follower_count")
    var follower_count: Int? = null
)
