/*
 * Maps a JSON reply holding a success code, a metadata object and a list of VacancyDataVO records.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is null rather than empty when the key is absent, so callers must null-check it before
 * iterating.
 */
@JsonClass(generateAdapter = true)
class EmployerVacancyListResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<VacancyDataVO>? = null
)
