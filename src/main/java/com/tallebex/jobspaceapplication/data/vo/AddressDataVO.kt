/*
 * Minimal id and name pair for an address item read from JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable with null defaults.
 */
@JsonClass(generateAdapter = true)
class AddressDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null
)
