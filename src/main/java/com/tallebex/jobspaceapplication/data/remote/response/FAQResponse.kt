/*
 * Maps a JSON reply holding a success code, a metadata object and a list of FAQDataVO records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.FAQDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three properties are nullable with null defaults, so an empty JSON object parses to an
 * instance with every field null.
 */
@JsonClass(generateAdapter = true)
open class FAQResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<FAQDataVO>? = null
)
