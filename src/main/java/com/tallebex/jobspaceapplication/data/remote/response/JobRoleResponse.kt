/*
 * Parses a reply listing JobRoleDataVO entries under "data", alongside "success" and "metadata".
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "success" arrives as a number, not a boolean, and stays null when the key is missing.
 */
@JsonClass(generateAdapter = true)
class JobRoleResponse(
    @Json(name = "success") val success: Int? = null,
    @Json(name = "metadata") var metaData: MetaDataVO? = null,
    @Json(name = "data") var data: List<JobRoleDataVO>? = null
)
