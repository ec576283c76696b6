/*
 * Holds a parsed job-post detail reply with one EmpJobPostDataVO. Its success field is a nullable
 * Int, not a Boolean, so callers must compare its number.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmpJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpJobPostDetailResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: EmpJobPostDataVO? = null
)
