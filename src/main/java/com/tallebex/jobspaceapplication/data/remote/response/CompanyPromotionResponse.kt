package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Every field is nullable with a null default; data stays mutable so callers can replace the list.
 */
@GenerateAdapter(generateAdapter = true)
class CompanyPromotionResponse(
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") val metadata: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyPromotionDataVO>? = null
)
