/*
 * Models a JSON reply whose "data" key is a list of CompanyDataVO entries, beside an Int "success"
 * code and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null "data" means the key was absent; an empty JSON array gives an empty list.
 */
@JsonClass(generateAdapter = true)
class SeekerCompaniesResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: List<CompanyDataVO>? = null
)
