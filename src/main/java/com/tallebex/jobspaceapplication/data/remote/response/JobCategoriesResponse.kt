/*
 * Maps a JSON reply holding a success code, a metadata object and a list of JobCategoryDataVO
 * records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is final, and a missing key leaves its field at null.
 */
@JsonClass(generateAdapter = true)
class JobCategoriesResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobCategoryDataVO>? = null
)
