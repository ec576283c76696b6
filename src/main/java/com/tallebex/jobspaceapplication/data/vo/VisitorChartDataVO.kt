/*
 * Holds one chart point, a day label and its Int value, parsed from JSON and Serializable.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class VisitorChartDataVO(
    @Json(name = "day")
    var day: String? = null,

    @Json(name = "value")
    var value: Int? = null,
):Serializable
