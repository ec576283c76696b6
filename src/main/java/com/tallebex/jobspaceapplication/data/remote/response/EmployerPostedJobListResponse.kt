/*
 * Maps a JSON reply holding a success code, a metadata object and a list of
 * EmployerPostedJobDataVO records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only metaData and data are var, so success cannot be reassigned once the class is built, while
 * the other two can be replaced later.
 */
@JsonClass(generateAdapter = true)
open class EmployerPostedJobListResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<EmployerPostedJobDataVO>? = null
)
