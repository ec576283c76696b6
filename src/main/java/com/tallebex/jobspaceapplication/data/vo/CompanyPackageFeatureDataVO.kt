/*
 * Holds one package feature as decoded by Moshi from JSON, with each snake_case key mapped onto a
 * nullable property that stays null when the key is absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * is_remain and is_show are Int flags rather than Boolean, and Serializable lets decoded instances
 * go through Java serialization.
 */
@JsonClass(generateAdapter = true)
class CompanyPackageFeatureDataVO (
    @Json(name = "id") var id: Int?= null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "company_package_id") var company_package_id: Int?= null,
    @Json(name = "value") var value: Int?= null,
    @Json(name = "used_value") var used_value: Int?= null,
    @Json(name = "expired_value") var expired_value: Int?= null,
    @Json(name = "remaining_value") var remaining_value: Int?= null,
    @Json(name = "feature_name") var feature_name: String? = null,
    @Json(name = "is_remain") var is_remain: Int?= null,
    @Json(name = "is_show") var is_show: Int?= null
):Serializable
