/*
 * Holds candidate counts per stage, from applied to hired, not_suitable and considering, plus
 * status, status_dec and candidate, all decoded by Moshi from JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counts are nullable and default to null, so an absent key differs from a zero count.
 */
@JsonClass(generateAdapter = true)
class EmpAnalysisDataVO(
    @Json(name = "status")
    var status:Int? = null,
    @Json(name = "status_dec")
    var status_dec:String? = null,
    @Json(name = "applied")
    var applied :Int?= null,
    @Json(name = "prescreens")
    var prescreens:Int? = null,
    @Json(name = "interviews")
    var interviews :Int?= null,
    @Json(name = "shortlists")
    var shortlists :Int?= null,
    @Json(name = "hired")
    var hired:Int? = null,
    @Json(name = "not_suitable")
    var not_suitable:Int? = null,
    @Json(name = "considering")
    var considering:Int? = null,
    @Json(name = "candidate")
    var candidate:Int? = null
)
