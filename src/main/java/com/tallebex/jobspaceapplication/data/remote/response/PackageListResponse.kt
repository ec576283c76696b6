/*
 * Parses a reply listing PackageDataVO entries under "data", alongside "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An empty JSON array yields an empty list, while an absent key leaves data null.
 */
@JsonClass(generateAdapter = true)
open class PackageListResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<PackageDataVO>? = null
)
