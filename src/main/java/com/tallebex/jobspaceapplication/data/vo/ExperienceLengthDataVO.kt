/*
 * Pairs an experience-length uuid with its title; implementing Serializable lets instances pass
 * through Java serialization.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class ExperienceLengthDataVO(
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "title") var title: String? = null

) : Serializable
