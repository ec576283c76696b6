/*
 * Holds a parsed MPU transaction response: time as Int, and trx_id, secret and url as strings,
 * each null when missing.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TransactionForMPUDataVO(

    @Json(name = "time")
    var time: Int? = null,

    @Json(name = "trx_id")
    var trx_id: String? = null,

    @Json(name = "secret")
    var secret: String? = null,

    @Json(name = "url")
    var url: String? = null
)
