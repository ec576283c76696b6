/*
 * Holds a parsed education-list reply and is open for subclassing. The Kotlin property metaData is
 * bound to the JSON key metadata through its Json annotation, not by its name.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EducationListResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<EducationDataVO>? = null
)
