/*
 * Moshi-mapped work-history entry whose properties are all nullable with null defaults. Unlike
 * WishListDataVO, it does not implement Serializable.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WorkExpDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "company")
    var company: String? = null,

    @Json(name = "date")
    var date: String? = null,

    @Json(name = "position")
    var position: String? = null,

    @Json(name = "desc")
    var desc: String? = null
)
