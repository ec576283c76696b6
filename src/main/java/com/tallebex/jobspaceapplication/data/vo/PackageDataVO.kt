/*
 * Describes a package with its price, currency and feature list, read from JSON by a generated
 * Moshi adapter, plus one extra isChecked flag.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PackageDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "pricing") var pricing: Int? = null,
    @Json(name = "is_publish") var is_publish: Int? = null,
    @Json(name = "package_currency") var package_currency: CurrencyDataVO? = null,
    @Json(name = "package_features") var package_features: List<PackageFeatureDataVO>? = null,
    var isChecked: Boolean? = false
) : Serializable
