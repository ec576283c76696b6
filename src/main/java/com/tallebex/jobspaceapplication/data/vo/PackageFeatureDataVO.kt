/*
 * Holds one package feature read from JSON by a generated Moshi adapter. It carries package_id,
 * feature_id, an Int value and an is_show flag.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being Serializable lets a PackageDataVO holding these in package_features be serialized as a
 * whole.
 */
@JsonClass(generateAdapter = true)
open class PackageFeatureDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "package_id") var package_id: Int? = null,
    @Json(name = "feature_id") var feature_id: Int? = null,
    @Json(name = "value") var value: Int? = null,
    @Json(name = "is_show") var is_show: Int? = null,
    @Json(name = "description") var description: String? = null
) : Serializable
