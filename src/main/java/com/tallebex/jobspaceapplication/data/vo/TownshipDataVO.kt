/*
 * Holds one township's id, uuid and title from JSON; it is Serializable, and all its fields are
 * Int or String.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class TownshipDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "title")
    var title: String? = null
): Serializable
