/*
 * Reads a status number, a method string and a nested InfoDataVO from JSON through a generated
 * Moshi adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MetaDataVO(
    @Json(name = "status") var status: Int? = null,
    @Json(name = "method") var method: String? = null,
    @Json(name = "info") var info: InfoDataVO? = null,
)
