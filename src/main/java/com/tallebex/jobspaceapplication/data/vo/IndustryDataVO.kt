/*
 * Holds one industry's id, uuid, image, title and status, parsed by a Moshi-generated adapter and
 * Serializable so GetExperienceDataVO, which holds it, can be serialized.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * status defaults to false, not null, so a payload without the key gives false, while an explicit
 * JSON null still sets null.
 */
@JsonClass(generateAdapter = true)
class IndustryDataVO(
    @Json(name = "id")
    var id: Int?= null,

    @Json(name = "uuid")
    var uuid: String?= null,

    @Json(name = "image")
    var image: String?= null,

    @Json(name = "title")
    var title: String?= null,

    @Json(name = "status")
    var status: Boolean?= false
): Serializable
