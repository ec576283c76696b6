/*
 * Moshi-annotated popular-job entry in which the JSON key "title" fills name.
 */
package com.tallebex.jobspaceapplication.data

import com.squareup.moshi.Json

open class PopularJobDataVO(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "title")
    var name: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "job_count")
    var job_count: Int? = null


)
{
    companion object {
        /**
         * Returns the given list unchanged, as the same instance.
         */
        fun mapToJobsList(items: List<PopularJobDataVO>): List<PopularJobDataVO> = items
    }
}
