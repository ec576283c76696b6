/*
 * Parses a reply whose "data" key holds one UuidDataVO object, next to "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.UuidDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the type of data distinguishes this shape from OrderResponse or PersonalInfoResponse.
 */
@JsonClass(generateAdapter = true)
open class PostAJobResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: UuidDataVO? = null
)
