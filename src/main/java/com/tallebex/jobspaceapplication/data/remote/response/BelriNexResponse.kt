/*
 * Parses a reply whose "data" key holds one BelriNexDataVO object beside "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.BelriNexDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields defaulting to null let Moshi's generated adapter accept replies that lack any of
 * these keys.
 */
@JsonClass(generateAdapter = true)
open class BelriNexResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: BelriNexDataVO? = null
)
