/*
 * Models a reply body with an integer success code, a MetaDataVO, a list of AppliedJobDataVO and
 * an ApplyCountDataVO read from the counts key.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplyCountDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data list and counts come from separate keys, so either can be null while the other is
 * present.
 */
@JsonClass(generateAdapter = true)
class AppliedJobResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<AppliedJobDataVO>? = null,
    @Json(name = "counts") var counts: ApplyCountDataVO? = null
)
