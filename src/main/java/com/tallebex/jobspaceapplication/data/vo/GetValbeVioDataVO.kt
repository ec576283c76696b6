/*
 * Pairs a skill with its proficiency, both StandardDataVO, plus the record's id and uuid, parsed
 * from JSON by a Moshi-generated adapter.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetValbeVioDataVO(
    @Json(name = "id")
    var id : Int ?= null,

    @Json(name = "uuid")
    var uuid : String ?= null,

    @Json(name = "skill")
    var skill : StandardDataVO ?= null,

    @Json(name = "proficiency")
    var proficiency : StandardDataVO ?= null,
)
