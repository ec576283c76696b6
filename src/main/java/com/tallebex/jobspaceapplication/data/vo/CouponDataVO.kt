/*
 * Holds one coupon decoded by Moshi, with its amount as an Int and its currency as a nested
 * CurrencyDataVO.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Java serialization of a coupon also needs package_currency to be Serializable, which
 * CurrencyDataVO is.
 */
@JsonClass(generateAdapter = true)
class CouponDataVO (
    @Json(name = "id") var id: Int?= null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "amount") var amount: Int?= null,
    @Json(name = "package_currency") var package_currency: CurrencyDataVO?= null
): Serializable
