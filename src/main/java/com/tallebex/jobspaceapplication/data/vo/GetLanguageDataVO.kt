/*
 * Holds one language entry that a Moshi-generated adapter parses from JSON, pairing a language and
 * a proficiency, each a StandardDataVO.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The speak, write, read and primary values are Ints rather than Booleans, and every field stays
 * null when its key is absent.
 */
@JsonClass(generateAdapter = true)
class GetLanguageDataVO(
    @Json(name = "id")
    var id : Int ?= null,

    @Json(name = "uuid")
    var uuid : String ?= null,

    @Json(name = "is_speak")
    var is_speak : Int ?= null,

    @Json(name = "is_write")
    var is_write : Int ?= null,

    @Json(name = "is_read")
    var is_read : Int ?= null,

    @Json(name = "is_primary")
    var is_primary : Int ?= null,

    @Json(name = "job_language")
    var job_language : StandardDataVO?= null,

    @Json(name = "proficiency")
    var proficiency : StandardDataVO?= null,
)
