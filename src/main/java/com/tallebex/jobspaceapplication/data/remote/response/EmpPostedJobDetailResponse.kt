package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmpPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Holds a single posted job in data; success is an Int, so compare against numbers.
 */
@GenerateAdapter(generateAdapter = true)
open class EmpPostedJobDetailResponse(
    @FieldName(name = "success") val success: Int? = null,
    @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
    @FieldName(name = "data") var data: EmpPostedJobDataVO? = null
)
