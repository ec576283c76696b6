/*
 * Holds one job category decoded from JSON by a Moshi-generated adapter, with the JSON "title" key
 * stored in name.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class JobCategoryDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "title")
    var name: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "job_count")
    var job_count: Int? = null,

    var isCheck: Boolean = false,

    @Json(name = "status")
    var status: Boolean? = false


    ) : Serializable
