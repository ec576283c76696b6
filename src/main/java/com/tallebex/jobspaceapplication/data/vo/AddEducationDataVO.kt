/*
 * Gathers the fields of an education entry, with ids, graduation date and school name all kept as
 * strings.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key country_id is bound to the property region_id, so renaming either side changes the
 * wire format.
 */
@JsonClass(generateAdapter = true)
class AddEducationDataVO(
    @Json(name = "academic_field_id")
    var academic_field_id: String? = null,
    @Json(name = "additional_info")
    var additional_info: String? = null,
    @Json(name = "graduation_date")
    var graduation_date: String? = null,
    @Json(name = "qualification_id")
    var qualification_id: String? = null,
    @Json(name = "country_id")
    var region_id: String? = null,
    @Json(name = "school_name")
    var school_name: String? = null
)
