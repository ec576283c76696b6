/*
 * Holds nested photo, video, promotion and job-post data plus a remaining count, parsed from one
 * JSON object by Moshi.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapter keeps each null default when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
class AbilityDataVO(
    @Json(name = "photo")
    var photo: CountDataVO? = null,
    @Json(name = "video")
    var video: CountDataVO? = null,
    @Json(name = "promotion")
    var promotion: PromotionDataVO? = null,
    @Json(name = "job_post")
    var job_post: JobPostDataVO? = null,
    @Json(name = "remain_cnt")
    var remain_cnt: Int? = null
)
