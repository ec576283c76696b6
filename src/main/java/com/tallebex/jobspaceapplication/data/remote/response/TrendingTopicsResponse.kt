/*
 * Holds a parsed reply listing TrendingTopicDataVO entries under "data", with success and
 * metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An empty JSON array gives an empty list, while a missing "data" key leaves data null.
 */
@JsonClass(generateAdapter = true)
class TrendingTopicsResponse(@Json(name = "success") val success: Int? = null,
                             @Json(name = "metadata") var metaData: MetaDataVO? = null,
                             @Json(name = "data") var data: List<TrendingTopicDataVO>? = null )
