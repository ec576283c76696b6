/*
 * Holds three Int counts about applications and job posts, read by a Moshi-generated adapter, and
 * a count missing from the JSON stays null rather than zero.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApplicationInfoDataVO(
    @Json(name = "new_application")
    var new_application: Int? = null,
    @Json(name = "total_job_post")
    var total_job_post: Int? = null,
    @Json(name = "total_application")
    var total_application: Int? = null
)
