/*
 * Describes one news or event item read from JSON through a generated Moshi adapter. type and
 * is_published are raw Ints, passed through unchanged.
 */
package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * start_date and end_date stay as unparsed strings, and no date format is checked here.
 */
@JsonClass(generateAdapter = true)
open class NewsAndEventsDataVO(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "start_date") var start_date: String? = null,
    @Json(name = "end_date") var end_date: String? = null,
    @Json(name = "type") var type: Int? = null,
    @Json(name = "is_published") var is_published: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "content") var content: String? = null,
) : Serializable
