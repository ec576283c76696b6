/*
 * Parses a reply whose "data" key holds a single OrderDataVO object, plus "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.OrderDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json annotations map the lowercase "metadata" key onto the camel-case metaData property.
 */
@JsonClass(generateAdapter = true)
open class OrderResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: OrderDataVO? = null
)
