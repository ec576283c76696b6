/*
 * Holds one currency decoded by Moshi, with nullable id, uuid, name and remark that default to
 * null.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serializable is required here because CouponDataVO embeds this type and is itself Serializable.
 */
@JsonClass(generateAdapter = true)
class CurrencyDataVO (
    @Json(name = "id") var id: Int?= null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "remark") var remark: String? = null,
): Serializable
