package com.tallebex.jobspaceapplication.data

import com.squareup.moshi.Json as i_2

/**
 * The property name is tagged "title", so it does not match its annotation name.
 */
open class PopularJobDataVO(
    @i_2(name = "id")
    var id: Int? = null,

    @i_2(name = "uuid")
    var uuid: String? = null,

    @i_2(name = "title")
    var name: String? = null,

    @i_2(name = "image")
    var image: String? = null,

    @i_2(name = "job_count")
    var job_count: Int? = null


)
{
    companion object {
        fun mapToJobsList(items: List<PopularJobDataVO>): List<PopularJobDataVO> = items
    }
}
