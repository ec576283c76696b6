/*
 * Holds a parsed reply whose "data" list holds PopularJobDataVO items, imported from the data
 * package rather than data.vo.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nullable defaults let Moshi build an instance even when a key is missing.
 */
@JsonClass(generateAdapter = true)
class TopJobCategoriesResponse(@Json(name = "success") val success: Int? = null,
                               @Json(name = "metadata") var metaData: MetaDataVO? = null,
                               @Json(name = "data") var data: List<PopularJobDataVO>? = null)
