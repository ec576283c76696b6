/*
 * Maps one JSON job-role object through a generated Moshi adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property name is filled from the JSON key title, not name.
 */
@JsonClass(generateAdapter = true)
open class JobRoleDataVO(
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var name: String? = null,
) : Serializable
