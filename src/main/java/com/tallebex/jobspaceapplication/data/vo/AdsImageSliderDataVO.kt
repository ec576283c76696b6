/*
 * Holds one slider item's id and image value from JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key brand_image feeds image, typed Any, so Moshi may yield a string, map, list, number or
 * boolean.
 */
@JsonClass(generateAdapter = true)
class AdsImageSliderDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "brand_image")
    var image: Any? = null
)
