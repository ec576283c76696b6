/*
 * Holds the type, sign and order_info strings parsed from a transaction response, each null when
 * its key is absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TransactionDataVO(

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "sign")
    var sign: String? = null,

    @Json(name = "order_info")
    var order_info: String? = null
)
