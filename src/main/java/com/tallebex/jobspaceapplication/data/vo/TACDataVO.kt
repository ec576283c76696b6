/*
 * Holds one id, uuid, name and content record, parsed from JSON by a Moshi adapter generated at
 * build time.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TACDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "content")
    var content: String? = null
)
