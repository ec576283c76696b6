/*
 * Maps a named count entry from JSON. `status` falls back to false when the key is missing, but an
 * explicit JSON null still yields null.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmployerJobCountDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "count") var count: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "status") var status: Boolean? = false
)
