/*
 * Holds an error body whose only mapped key is "credentials", parsed by a generated Moshi adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ErrorDataVO(
    @Json(name = "credentials") var credentials : String? = null
)
