/*
 * Carries a job seeker's profile as read from JSON by a generated Moshi adapter. Township, region
 * and nationality are nested StandardDataVO objects.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is Serializable, any non-null nested StandardDataVO must also be serializable
 * when the object is written.
 */
@JsonClass(generateAdapter = true)
open class JobSeekerDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "full_name") var full_name: String? = null,
    @Json(name = "profile_img") var profile_img: String? = null,
    @Json(name = "street") var street: String? = null,
    @Json(name = "township") var township: StandardDataVO? = null,
    @Json(name = "region") var region: StandardDataVO? = null,
    @Json(name = "nationality") var nationality: StandardDataVO? = null
) : Serializable
