/*
 * Moshi codegen model pairing a name with an integer pricing, both null by default.
 */
package com.tallebex.jobspaceapplication.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PriceDataVO(

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "pricing")
    var pricing: Int? = null
)
