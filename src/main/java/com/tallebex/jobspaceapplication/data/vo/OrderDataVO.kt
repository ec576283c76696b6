/*
 * Reads an order's id and message from JSON. The id is a String here, not an Int.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class OrderDataVO(
    @Json(name = "id") var id: String? = null,
    @Json(name = "message") var message: String? = null,
)
