/*
 * Holds paging counts parsed from JSON by a Moshi-generated adapter, with count, total, limit and
 * offset each left null when absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InfoDataVO(
    @Json(name = "count")
    var count: Int?= null,

    @Json(name = "total")
    var total: Int?= null,

    @Json(name = "limit")
    var limit: Int?= null,

    @Json(name = "offset")
    var offset: Int?= null,
)
