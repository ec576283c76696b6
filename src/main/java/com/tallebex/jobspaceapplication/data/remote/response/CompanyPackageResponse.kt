/*
 * Holds a parsed company-package reply: Moshi maps the JSON keys success, metadata and data onto
 * its fields, and any missing key leaves that field null.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CompanyPackageResponse (
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") val metadata: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyPackageDataVO>? = null
)
