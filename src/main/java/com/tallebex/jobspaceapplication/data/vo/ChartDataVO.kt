/*
 * Holds one name and applied count for a chart; unlike its neighbours it does not implement
 * Serializable.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChartDataVO (

    @Json(name = "name")
    var name: String? = null,
    @Json(name = "applied")
    var applied: Int? = null,

)
