/*
 * Holds one proficiency entry, with its id, uuid and title, decoded by Moshi and null for any
 * missing key.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ProficiencyDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid :String? = null,

    @Json(name = "title")
    var title: String? = null,

)
