/*
 * Holds one category entry with an image and a title, mapped from JSON by a Moshi adapter
 * generated at compile time.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All four fields are nullable with null defaults, so callers must handle a missing image or
 * title.
 */
@JsonClass(generateAdapter = true)
class CSCategoryDataVO (

    @Json(name = "id")
    var id:Int? = null,
    @Json(name = "uuid")
    var uuid:String? = null,
    @Json(name = "image")
    var image:String? = null,
    @Json(name = "title")
    var title:String? = null,



) : Serializable
