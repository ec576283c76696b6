package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Every field defaults to null, so callers must null-check data before reading the package list.
 */
@GenerateAdapter(generateAdapter = true)
class CompanyPackageResponse (
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") val metadata: MetaDataVO? = null,
        @FieldName(name = "data") var data: List<CompanyPackageDataVO>? = null
)
