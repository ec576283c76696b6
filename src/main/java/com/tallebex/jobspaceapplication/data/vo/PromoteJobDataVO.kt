/*
 * Holds one promotable job entry decoded by a Moshi-generated adapter. Salary stays as text, and
 * image is typed Any, so it takes whatever JSON value arrives.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PromoteJobDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "job_type")
    var job_type: String? = null,

    @Json(name = "image")
    var image: Any? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "salary")
    var salary: String? = null,

    @Json(name = "desc")
    var desc: String? = null,

)
