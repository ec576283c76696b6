/*
 * Holds a parsed posted-job detail reply with a single EmpPostedJobDataVO. The class is open,
 * metaData and data can be changed, and success stays read-only after parsing.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmpPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpPostedJobDetailResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: EmpPostedJobDataVO? = null
)
