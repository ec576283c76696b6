/*
 * Parses a reply listing LanguageDataVO entries under "data", together with "success" and
 * "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * metaData and data are var, so callers may replace them after parsing, while success stays
 * read-only.
 */
@JsonClass(generateAdapter = true)
class LanguageResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<LanguageDataVO>? = null
)
