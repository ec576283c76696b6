/*
 * Holds total, usage and remain counts plus a feature name, all taken as sent, with no value
 * computed from the others.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class UsageDataVO(

    @Json(name = "total")
    var total: Int? = null,

    @Json(name = "usage")
    var usage: Int? = null,

    @Json(name = "remain")
    var remain: Int? = null,

    @Json(name = "feature")
    var feature: String? = null
)
