/*
 * Models a JSON reply holding one DashboardDataVO object under "data", alongside the Int "success"
 * code and "metadata" object.
 */
package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.DashboardDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is open for subclassing, and every field falls back to null when absent.
 */
@JsonClass(generateAdapter = true)
open class SeekerDashboardResponse(
        @Json(name = "success") val success: Int? = null,
        @Json(name = "metadata") var metaData: MetaDataVO? = null,
        @Json(name = "data") var data: DashboardDataVO? = null
)
