/*
 * Holds one talent entry as parsed from JSON, with every field nullable and defaulting to null, so
 * missing keys parse without error.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, and every field here is String or
 * Int, which keeps that working.
 */
@JsonClass(generateAdapter = true)
open class TalentDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "position")
    var position: String? = null,

    @Json(name = "user_id")
    var user_id: String? = null,

    @Json(name = "job_post_uuid")
    var job_post_uuid: String? = null,

    @Json(name = "job_title")
    var job_title: String? = null,

    @Json(name = "profile_image")
    var profile_image: String? = null,


    @Json(name = "name")
    var name: String? = null
): Serializable
