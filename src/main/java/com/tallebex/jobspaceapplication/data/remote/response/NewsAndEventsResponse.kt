/*
 * Parses a reply listing NewsAndEventsDataVO entries under "data", beside "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.NewsAndEventsDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing or null JSON fields become null, so data needs a null check before iterating.
 */
@JsonClass(generateAdapter = true)
open class NewsAndEventsResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<NewsAndEventsDataVO>? = null
)
