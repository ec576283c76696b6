/*
 * Parses a reply whose "data" key holds one PostedJobCountDataVO object, plus "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.PostedJobCountDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys beyond these three are skipped by the generated adapter rather than causing an error.
 */
@JsonClass(generateAdapter = true)
open class PostedJobCountResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: PostedJobCountDataVO? = null
)
