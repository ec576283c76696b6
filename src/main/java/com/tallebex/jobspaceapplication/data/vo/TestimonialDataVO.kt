/*
 * Holds one testimonial parsed from JSON by a generated Moshi adapter; any key absent from the
 * payload leaves its field null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TestimonialDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "description")
    var description: String? = null
)
