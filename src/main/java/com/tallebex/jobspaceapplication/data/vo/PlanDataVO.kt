/*
 * Holds one plan decoded by a Moshi-generated adapter, with price kept as text rather than a
 * number.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because image is typed Any, Moshi accepts any JSON value in that key, whether a string, number,
 * map, list or null.
 */
@JsonClass(generateAdapter = true)
open class PlanDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "price")
    var price: String? = null,

    @Json(name = "image")
    var image: Any? = null,

    @Json(name = "desc_one")
    var desc_one: String? = null,

    @Json(name = "desc_two")
    var desc_two: String? = null

)
