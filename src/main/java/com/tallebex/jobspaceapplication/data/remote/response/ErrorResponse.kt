/*
 * Maps an error JSON body whose only read key is "percentage", a list of strings.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi skips any other keys in the body rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
open class ErrorResponse(
    @Json(name = "percentage") var percentage: List<String>? = null
)
