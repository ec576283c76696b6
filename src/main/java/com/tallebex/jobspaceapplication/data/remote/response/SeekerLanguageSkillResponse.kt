/*
 * Models a JSON reply whose "data" key is a list of GetLanguageDataVO entries, with an Int
 * "success" code and a "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open, and a missing "data" key leaves the list null rather than empty.
 */
@JsonClass(generateAdapter = true)
open class SeekerLanguageSkillResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: List<GetLanguageDataVO>? = null
)
