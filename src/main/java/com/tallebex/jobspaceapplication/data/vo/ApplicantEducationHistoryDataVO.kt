/*
 * Describes one row of an applicant's education history: id, uuid, date, qualification and school
 * name.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The date is kept as a raw string; Moshi does no date parsing here.
 */
@JsonClass(generateAdapter = true)
class ApplicantEducationHistoryDataVO(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "qualification")
    var qualification: String? = null,
    @Json(name = "school_name")
    var school_name: String? = null
)
