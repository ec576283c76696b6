/*
 * Holds one region decoded by Moshi, plus a status flag.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class RegionDataVO(
    @Json(name = "id")
    var id :Int? = null,

    @Json(name = "uuid")
    var uuid :String? = null,

    @Json(name = "title")
    var title :String? = null,

    var status : Boolean? = false
)
:Serializable
