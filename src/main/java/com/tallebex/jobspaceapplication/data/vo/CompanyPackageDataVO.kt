/*
 * Holds one company package with its price, date range, feature list and currency, the last two as
 * nested value objects.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * pricing is a Long, unlike the Int totals elsewhere, so values beyond Int range still parse;
 * start_date and end_date stay strings, and is_expired keeps the integer as sent rather than a
 * Boolean.
 */
@JsonClass(generateAdapter = true)
class CompanyPackageDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "pricing")
    var pricing: Long? = null,
    @Json(name = "start_date")
    var start_date: String? = null,
    @Json(name = "end_date")
    var end_date: String? = null,
    @Json(name = "company_package_features")
    var company_package_features: List<CompanyPackageFeatureDataVO>? = null,
    @Json(name = "package_currency")
    var package_currency: CurrencyDataVO? = null,
    @Json(name = "is_expired")
    var is_expired: Int? = null



) : Serializable
