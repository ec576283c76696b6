package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.EmployerMeDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Data holds a single EmployerMeDataVO; every property defaults to null, so a no-argument
 * construction is valid.
 */
@GenerateAdapter(generateAdapter = true)
open class EmployerMeResponse(
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: EmployerMeDataVO? = null
)
