/*
 * Maps a field-of-study JSON object to its numeric id, uuid and title through Moshi codegen.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FieldOfStudyDataVO(

    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var title: String? = null,
)
