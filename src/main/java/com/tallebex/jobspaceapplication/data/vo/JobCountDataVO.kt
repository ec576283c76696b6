package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Not Serializable, unlike the sibling VOs. Each count is null, not zero, when its key is missing.
 */
@JsonClass(generateAdapter = true)
open class JobCountDataVO(
    @Json(name = "full_time")
    var full_time: String? = null,

    @Json(name = "part_time")
    var part_time: String? = null,

    @Json(name = "internship")
    var internship: String? = null,

    @Json(name = "other")
    var other: String? = null


)
{
    companion object {
        /** The counts as the home screen shows them: one entry per counts object. */
        fun mapToJobCount(items: List<JobCountDataVO>): List<JobCountDataVO> = items
    }
}
