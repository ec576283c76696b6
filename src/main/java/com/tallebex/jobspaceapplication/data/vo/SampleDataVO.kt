package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Model class for get response data
@JsonClass(generateAdapter = true)
class SampleDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "image")
    var image: Any? = null,
    @Json(name = "status")
    var status: Boolean? = true
)
