/*
 * Holds one language entry with Boolean skill flags and two identifiers, which Moshi can read from
 * or write to JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * job_language_id and proficiency_id are typed String, not Int, so the adapter writes them as JSON
 * strings, and any property left null is absent or null in the result.
 */
@JsonClass(generateAdapter = true)
class CreateLanguageDataVO(
    @Json(name = "is_primary") var is_primary: Boolean?= null,
    @Json(name = "is_read") var is_read: Boolean?= null,
    @Json(name = "is_speak") var is_speak: Boolean?= null,
    @Json(name = "is_write") var is_write: Boolean? = null,
    @Json(name = "job_language_id") var job_language_id: String?= null,
    @Json(name = "proficiency_id") var proficiency_id : String? = null,
)
