package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Same envelope as the other list responses; data may be null as well as empty, so check both.
 */
@GenerateAdapter(generateAdapter = true)
class CompanyVideoListResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") val metadata: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyVideoDataVO>? = null
)
