/*
 * Holds three comparison counts named same, lower and higher, parsed from JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each count is nullable and stays null when its key is missing.
 */
@JsonClass(generateAdapter = true)
class SubComparisonDataVO(
    @Json(name = "same")
    var same: Int? = null,

    @Json(name = "lower")
    var lower: Int? = null,

    @Json(name = "higher")
    var higher: Int? = null
)
