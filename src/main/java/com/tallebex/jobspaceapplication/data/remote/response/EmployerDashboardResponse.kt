package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmployerDashboardDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Dashboard data arrives as one nullable object; success and metaData default to null when
 * omitted.
 */
@GenerateAdapter(generateAdapter = true)
open class EmployerDashboardResponse(
    @FieldName(name = "success") val success: Int? = null,
    @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
    @FieldName(name = "data") var data: EmployerDashboardDataVO? = null
)
