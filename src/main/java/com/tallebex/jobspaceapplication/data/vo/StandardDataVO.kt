/*
 * Holds one generic item (id, uuid, image and title). It is Serializable, so it can travel as a
 * serialized value.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class StandardDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "image")
    var image: Any? = null,
    @Json(name = "title")
    var title: String? = null,
    var status: Boolean? = false,
    var type: String? = null
) : Serializable
