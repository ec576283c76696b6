/*
 * Holds an applicant's personal details, nested under personal_detail in ApplicantProfileDataVO
 * and filled by a Moshi-generated adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All nine fields are nullable strings, dob included, so parsing does no date checking or
 * formatting.
 */
@JsonClass(generateAdapter = true)
open class ApplicantPersonalDetailDataVO (
    @Json(name = "nrc")
    var nrc: String? = null,
    @Json(name = "dob")
    var dob: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "short_bio")
    var short_bio: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "nationality")
    var nationality: String? = null,
    @Json(name = "gender")
    var gender: String? = null,
    @Json(name = "marital")
    var marital: String? = null,
    @Json(name = "phone_no")
    var phone_no: String? = null
)
