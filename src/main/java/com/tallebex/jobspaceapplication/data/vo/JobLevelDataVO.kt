/*
 * Holds one job level decoded by Moshi, with the JSON "title" key stored as name.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All three fields default to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
open class JobLevelDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,


    @Json(name = "title")
    var name: String? = null,

    ) : Serializable
