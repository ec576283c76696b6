/*
 * Models a reply body holding an integer success code, a MetaDataVO and one AbilityDataVO under
 * the data key.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.AbilityDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and any key missing from the JSON leaves its field
 * null.
 */
@JsonClass(generateAdapter = true)
class AbilityResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") val metadata: MetaDataVO? = null,
    @Json(name = "data") var data: AbilityDataVO? = null
)
