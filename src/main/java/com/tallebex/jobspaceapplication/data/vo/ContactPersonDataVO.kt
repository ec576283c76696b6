/*
 * Holds one company contact person decoded by Moshi, keeping both the raw employer_position_id and
 * the nested employer_position object when the JSON supplies them.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * employer_position is decoded with the StandardDataVO adapter, and it stays null when the key is
 * missing, whatever employer_position_id holds.
 */
@JsonClass(generateAdapter = true)
class ContactPersonDataVO (
    @Json(name = "id") var id: Int?= null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "company_id") var company_id: Int?= null,
    @Json(name = "employer_position_id") var employer_position_id: Int?= null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "mobile_no") var mobile_no: String? = null,
    @Json(name = "employer_position") var employer_position: StandardDataVO? = null
)
