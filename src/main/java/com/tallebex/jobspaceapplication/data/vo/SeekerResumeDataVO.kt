package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

// Model class for seeker resume
@JsonClass(generateAdapter = true)
class SeekerResumeDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "file_name")
    var file_name: String? = null,
    @Json(name = "uploaded_file_name")
    var uploaded_file_name: String? = null,
    @Json(name = "file_type")
    var file_type: String? = null
):Serializable
