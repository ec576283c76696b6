package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import wc.FieldName
import wc.GenerateAdapter

/**
 * Each data element is a whole CompanyPromotionResponse, with its own success and metadata fields.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpComProductResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyPromotionResponse>? = null
)
