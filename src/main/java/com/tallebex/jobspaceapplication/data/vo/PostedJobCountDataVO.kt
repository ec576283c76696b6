package com.tallebex.jobspaceapplication.data.vo

import wc.i_2 as Json
import wc.m_2 as JsonClass

/**
 * A missing count key leaves null rather than zero, so callers must handle both.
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
