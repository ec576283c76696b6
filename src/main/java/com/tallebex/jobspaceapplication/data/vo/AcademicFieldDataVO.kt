/*
 * Represents one academic field as id, uuid and title, read from JSON by a Moshi-generated
 * adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable, so instances can go into a Bundle.
 */
@JsonClass(generateAdapter = true)
class AcademicFieldDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "title")
    var title: String? = null
):Serializable
