/*
 * Holds a resume's path, user id and file type as parsed from JSON by a Moshi-generated adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * user_id is typed as String here, unlike the Int user_id in GetExperienceDataVO.
 */
@JsonClass(generateAdapter = true)
class GetResumePathDataVO(
    @Json(name = "path")
    var path : String ?= null,

    @Json(name = "user_id")
    var user_id : String ?= null,

    @Json(name = "file_type")
    var file_type : String ?= null,
)
