/*
 * Holds a parsed reply listing TopHiringCompanyDataVO entries under "data", with success and
 * metadata.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is not open, unlike several of the response classes above, so it cannot be
 * subclassed.
 */
@JsonClass(generateAdapter = true)
class TopHiringCompaniesResponse(@Json(name = "success") val success: Int? = null,
                                 @Json(name = "metadata") var metaData: MetaDataVO? = null,
                                 @Json(name = "data") var data: List<TopHiringCompanyDataVO>? = null)
