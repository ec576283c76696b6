/*
 * Holds a title with its count and percentage as parsed by a Moshi-generated adapter, and
 * percentage is a Double, so fractional values keep their decimals.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class JobCategoryChartDataVO(
    @Json(name = "title")
    var title: String? = null,

    @Json(name = "count")
    var count: Int? = null,

    @Json(name = "percentage")
    var percentage: Double? = null,
):Serializable
