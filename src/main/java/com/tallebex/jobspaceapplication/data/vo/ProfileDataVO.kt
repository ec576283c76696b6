/*
 * Holds a profile's uuid and a non-null delete_status that becomes false when that key is missing.
 * An explicit JSON null for it fails decoding.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ProfileDataVO(
    @Json(name = "delete_status")
    var delete_status: Boolean = false,

    @Json(name = "uuid")
    var uuid : String? = null

)
