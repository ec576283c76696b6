/*
 * Holds per-status counts of posted jobs decoded from JSON, and each count is null when its key is
 * missing.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The name public works as a property here because it is only a modifier keyword in Kotlin.
 */
@JsonClass(generateAdapter = true)
open class PostedJobCountDataVO(

    @Json(name = "all")
    var all: Int? = null,

    @Json(name = "public")
    var public: Int? = null,

    @Json(name = "draft")
    var draft: Int? = null,

    @Json(name = "pending")
    var pending: Int? = null,

    @Json(name = "offline")
    var offline: Int? = null

)
