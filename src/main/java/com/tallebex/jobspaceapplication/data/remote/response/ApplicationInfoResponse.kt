/*
 * Models a reply body with an integer success code, a MetaDataVO and one ApplicationInfoDataVO
 * under data.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.ApplicationInfoDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, and metaData and data are var, so both can be replaced after parsing.
 */
@JsonClass(generateAdapter = true)
open class ApplicationInfoResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: ApplicationInfoDataVO? = null
)
