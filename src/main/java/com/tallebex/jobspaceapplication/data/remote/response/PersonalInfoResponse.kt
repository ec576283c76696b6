/*
 * Parses a reply whose "data" key holds one PersonalInfoDataVO object beside "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.PersonalInfoDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is a single object, not a list, so a JSON array under "data" fails to parse.
 */
@JsonClass(generateAdapter = true)
open class PersonalInfoResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: PersonalInfoDataVO? = null
)
