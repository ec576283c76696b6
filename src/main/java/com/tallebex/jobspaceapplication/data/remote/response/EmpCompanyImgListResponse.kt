/*
 * Holds a parsed company-image list reply. Moshi's generated adapter fills success, metaData and
 * data from the JSON, and a missing key leaves that field null.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmpCompanyImgListResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyImageDataVO>? = null
)
