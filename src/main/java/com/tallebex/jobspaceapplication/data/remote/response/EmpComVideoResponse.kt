package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Carries the same video item type as CompanyVideoListResponse, but this class is open and
 * metaData is mutable.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpComVideoResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyVideoDataVO>? = null
)
