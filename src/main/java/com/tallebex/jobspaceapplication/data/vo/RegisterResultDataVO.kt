package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Model class for register result
@JsonClass(generateAdapter = true)
class RegisterResultDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "phone_no")
    var phone_no: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "total_experiences")
    var total_experiences: String? = null
)
