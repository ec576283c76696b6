/*
 * Holds the signed-in employer's account details parsed by Moshi. `company_id` is only a number
 * here and is not resolved to a company object. Every field is nullable and defaults to null when
 * the key is absent.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmployerMeDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "company_id") var company_id: Int? = null,
    @Json(name = "full_name") var full_name: String? = null,
    @Json(name = "mobile_no") var mobile_no: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "business_name") var business_name: String? = null
)
