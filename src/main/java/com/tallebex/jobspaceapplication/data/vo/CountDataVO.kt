/*
 * Reads the integer under the JSON key "photo" into the count property, or null when absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountDataVO (
    @Json(name = "photo") var count: Int? = null
)
