/*
 * Holds a parsed reply listing UsageDataVO entries under "data", with success and metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.UsageDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Here the metadata property is spelled metadata and is read-only, unlike the metaData var in the
 * other responses.
 */
@JsonClass(generateAdapter = true)
class UsagesResponse(@Json(name = "success") val success: Int? = null,
                     @Json(name = "metadata") val metadata: MetaDataVO? = null,
                     @Json(name = "data") var data: List<UsageDataVO>? = null)
