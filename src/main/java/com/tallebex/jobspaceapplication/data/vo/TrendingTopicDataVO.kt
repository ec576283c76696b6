/*
 * Holds one trending topic as parsed from JSON, with its dates and timestamps kept as raw strings
 * rather than date types.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * is_published, is_promote and created_by are Int, so the JSON must carry numbers there; a true or
 * false value would make the generated adapter fail.
 */
@JsonClass(generateAdapter = true)
open class TrendingTopicDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "content")
    var content: String? = null,

    @Json(name = "start_date")
    var start_date: String? = null,

    @Json(name = "end_date")
    var end_date: String? = null,

    @Json(name = "remark")
    var remark: String? = null,

    @Json(name = "is_published")
    var is_published: Int? = null,

    @Json(name = "is_promote")
    var is_promote: Int? = null,

    @Json(name = "created_by")
    var created_by: Int? = null,

    @Json(name = "created_at")
    var created_at: String? = null,

    @Json(name = "updated_at")
    var updated_at: String? = null,

    @Json(name = "deleted_at")
    var deleted_at: String? = null
)
{
    companion object {
        /**
         * Returns the given list itself, unchanged.
         */
        fun mapToTrendingTopics(items: List<TrendingTopicDataVO>): List<TrendingTopicDataVO> = items
    }
}
