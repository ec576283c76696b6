/*
 * Holds a user's personal details as decoded by a Moshi-generated adapter, with every field
 * nullable so that any missing key leaves null. Township, region, country and nationality arrive
 * as nested StandardDataVO objects, and each is decoded by that type's own adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PersonalInfoDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "user_id")
    var user_id: Int? = null,

    @Json(name = "full_name")
    var full_name: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "phone_no")
    var phone_no: String? = null,

    @Json(name = "profile_img")
    var profile_img: String? = null,

    @Json(name = "dob")
    var dob: String? = null,

    @Json(name = "nrc")
    var nrc: String? = null,

    @Json(name = "gender")
    var gender: Int? = null,

    @Json(name = "marital")
    var marital: Int? = null,

    @Json(name = "street")
    var street: String? = null,

    @Json(name = "short_bio")
    var short_bio: String? = null,

    @Json(name = "township")
    var township: StandardDataVO? = null,

    @Json(name = "region")
    var region: StandardDataVO? = null,

    @Json(name = "country")
    var country: StandardDataVO? = null,

    @Json(name = "nationality")
    var nationality: StandardDataVO? = null
)
