package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serializable because the Serializable BelriNexDataVO holds one as job_type.
 */
@JsonClass(generateAdapter = true)
open class JobTypeDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var title: String? = null,
) : Serializable
