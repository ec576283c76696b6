package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmpJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Detail response: data is one job post object, not a list, and may be null.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpJobPostDetailResponse(
    @FieldName(name = "success") val success: Int? = null,
    @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
    @FieldName(name = "data") var data: EmpJobPostDataVO? = null
)
