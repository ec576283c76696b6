package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Each data element is a whole CompanyPromotionResponse, with its own success and metadata fields.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpComProductResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyPromotionResponse>? = null
)
