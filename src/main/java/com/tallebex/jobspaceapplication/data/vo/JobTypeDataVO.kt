package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import wc.Json
import wc.JsonClass

/**
 * Serializable because the Serializable BelriNexDataVO holds one as job_type.
 */
@JsonClass(generateAdapter = true)
open class JobTypeDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var title: String? = null,
) : Serializable
